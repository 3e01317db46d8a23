/*
 * Holds an image url with optional width and height; url has no default, so callers must pass it.
 */
package br.com.priletor.api.user.models

data class Thumbnail (
	val url: String?,
	val width: Int? = null,
	val height: Int? = null
)
