/*
 * Plain data holder for a recent video entry. Every field is nullable and defaults to null, so an
 * instance can be built from any subset of the values.
 */
package br.com.priletor.api.matrix.models

data class LastVideos (
        val id: Int? = null,
        val videoName: String? = null,
        val timeWatched: Int? = null,
        val isWatched: Int? = null,
        val idModuloMatriz: Int? = null,
        val sambaId: String? = null,
        val videoDuration: Int? = null,
        val subjectId: Int? = null,
        val subjectTitle: String? = null,
        val teacherName: String? = null,
        val idMatricula: Int? = null,
        val idPedagogicalProject: Int? = null,
        val pedagogicalProjectName: String? = null
)
