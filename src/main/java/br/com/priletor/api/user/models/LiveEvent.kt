/*
 * Holds a video id and its Snippet, both nullable and defaulting to null.
 */
package br.com.priletor.api.user.models

data class LiveEvent (
	val videoId: String? = null,
	val snippet: Snippet? = null
)
