/*
 * Holds the subject and video lists from one search; null or empty lists produce the empty row.
 */
package br.com.priletor.app.search.epoxy

import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video

data class SearchEpoxyModel(
    var subjectResponseList: List<Subject>? = arrayListOf(),
    var videoResponseList: List<Video>? = arrayListOf()
)
