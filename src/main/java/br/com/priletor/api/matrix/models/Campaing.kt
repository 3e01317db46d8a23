/*
 * Holds a campaign's image URL and link URL, both optional and null by default.
 */
package br.com.priletor.api.matrix.models

data class Campaing(
        val imageUrl: String? = null,
        val url: String? = null
)
