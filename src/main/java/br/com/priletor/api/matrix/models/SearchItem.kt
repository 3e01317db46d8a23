/*
 * Groups subjects and videos together; either list may be null.
 */
package br.com.priletor.api.matrix.models

data class SearchItem (
        val subjects: List<Subject>? = null,
        val videos: List<Video>? = null
)
