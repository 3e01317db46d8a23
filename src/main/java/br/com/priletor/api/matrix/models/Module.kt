/*
 * Room entity for the module table, holding a matrix module's name, position, videos and file
 * strings.
 */
package br.com.priletor.api.matrix.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import br.com.priletor.api.matrix.ListTypeConverters

/**
 * id is the primary key. Room uses the converters in ListTypeConverters to store the two list
 * fields. videos is a var, so it can be replaced after the module is built.
 */
@Entity(tableName = "module")
@TypeConverters(ListTypeConverters::class)
data class Module (
        @PrimaryKey
        val id: Int? = null,
        val matrixId: Int? = null,
        val name: String? = null,
        val position: String? = null,
        var videos: List<Video>? = emptyList(),
        val files: List<String>? = emptyList()
)
