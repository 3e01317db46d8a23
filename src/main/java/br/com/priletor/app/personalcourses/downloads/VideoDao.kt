/*
 * Gives Room access to the video table. Unlike the other DAOs, the single lookup uses sambaId, a
 * String, instead of id.
 */
package br.com.priletor.app.personalcourses.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.priletor.api.matrix.models.Video

@Dao
interface VideoDao {
    @Query("SELECT * FROM video")
    suspend fun getAll(): List<Video>

    @Query("SELECT * FROM video WHERE sambaId = :id")
    suspend fun getOne(id: String?): Video?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg video: Video)

    @Delete
    suspend fun delete(video: Video)
}
