/*
 * Holds nullable descriptive fields and a private thumbnail map, reachable only through three
 * getters that look up fixed keys.
 */
package br.com.priletor.api.user.models

import java.util.Date

data class Snippet (
	val publishTime: Date? = null,
	val channelId: String? = null,
	val videoTitle: String? = null,
	val description: String? = null,
	val channelTitle: String? = null,
	val liveBroadcastContent: String? = null,
	private val thumbnails: Map<String, Thumbnail>? = null
) {
	/**
	 * Returns null when the map is absent or lacks the key.
	 */
	fun getDefault(): Thumbnail?  = thumbnails?.get(DEFAULT_THUMBNAIL)

	fun getHigh(): Thumbnail? = thumbnails?.get(HIGH_THUMBNAIL)

	fun getMedium(): Thumbnail? = thumbnails?.get(MEDIUM_THUMBNAIL)

	/**
	 * The only keys the getters read; entries under other keys cannot be reached.
	 */
	companion object {
		const val DEFAULT_THUMBNAIL = "default"
		const val HIGH_THUMBNAIL = "high"
		const val MEDIUM_THUMBNAIL = "medium"
	}
}
