/*
 * Moshi maps one subject entry onto Kotlin properties by renaming its JSON keys. Each field is
 * nullable with a null default, except the module list.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class SubjectResponse (
        @Json(name = "id_disciplina") val id: Int? = null,
        @Json(name = "st_nomeprofessor") val teacherName: String? = null,
        @Json(name = "st_disciplina") val nameAndTeacher: String? = null,
        @Json(name = "modulos") val modules: List<ModuleResponse> = emptyList(),
        @Json(name = "st_imagemprofessor") val imageTeacher: String? = null,
        @Json(name = "nu_videos") val totalVideos: String? = null,
        @Json(name = "nu_videosassistidos") val watchedVideos: String? = null,
        @Json(name = "nu_percentualassistido") val percentualVideosWatched: Float? = null,
        @Json(name = "id_projetopedagogico") val idPedagogicalProject: Int? = null,
        @Json(name = "st_tituloexibicao") val title : String? = null,
        @Json(name = "id_matricula") val idMatricula : Int? = null,
        @Json(name = "id_matriz") val idMatriz : Int? = null,
        @Json(name = "st_matriz") val matrizTitle : String? = null,
        @Json(name = "id_usuarioprofessor") val teacherId : Int? = null
)
