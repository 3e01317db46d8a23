/*
 * Describes one stored video row for Room in the "video" table, keyed by the non-null sambaId.
 * Every other column is nullable and defaults to null, so a partly filled row can still be saved.
 */
package br.com.priletor.api.matrix.models

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import br.com.priletor.api.matrix.ListTypeConverters

/**
 * Room maps each property to a column with the same name. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
@Entity(tableName = "video")
@TypeConverters(ListTypeConverters::class)
data class Video (
    @PrimaryKey
    @NonNull
    val sambaId: String = "",
    val sambaTitle: String? = null,
    val watchedTime: Int? = null,
    val isFavorite: Boolean? = null,
    val classNumber: String? = null,
    val videoTotalTime: String? = null,
    val id: Int? = null,
    val isWatched: Int? = null,
    val idModuloMatriz: Int? = null,
    val subjectId: Int? = null,
    val subjectTitle: String? = null,
    val teacherName: String? = null,
    val idMatricula: Int? = null,
    val idPedagogicalProject: Int? = null,
    val pedagogicalProjectName: String? = null,
    val idMatriz: Int? = null,
    val teacherImg: String? = null
)
