/*
 * Room entity for the subject table; ListTypeConverters stores the module list, while the current
 * module and video are flattened into prefixed columns of the same row.
 */
package br.com.priletor.api.matrix.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import br.com.priletor.api.matrix.ListTypeConverters

@Entity(tableName = "subject")
@TypeConverters(ListTypeConverters::class)
data class Subject (
    @PrimaryKey
    var id: Int? = null,
    var name: String? = null,
    var teacherName: String? = null,
    var imageUrl: String? = null,
    val progressCompleted: Int? = null,
    var modules: List<Module> = emptyList(),
    @Embedded(prefix = "current_module")
    var currentModule: Module? = null,
    @Embedded(prefix = "current_video")
    var currentVideo: Video? = null,
    val totalVideos: String? = null,
    val watchedVideos: String? = null,
    val percentualVideosWatched: Float? = null,
    val title: String? = null,
    val idMatricula: Int? = null,
    val idPedagogicalProject: Int? = null,
) {
    /**
     * Returns null when there are no modules or the first module's videos are null or empty; later
     * modules are never searched.
     */
    fun getFirstVideo(): Video? {
        return modules.firstOrNull()?.videos?.firstOrNull()
    }

    fun getNumVideos(): Int {
        val allVideos = mutableListOf<Video>()
        modules.forEach { module ->
            val videos = module.videos ?: emptyList()
            allVideos.addAll(videos)
        }

        return allVideos.size
    }
}
