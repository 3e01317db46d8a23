/*
 * Gives Room access to the subject table: list all rows, find one by id, insert while replacing
 * rows with the same key, and delete by entity.
 */
package br.com.priletor.app.personalcourses.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.priletor.api.matrix.models.Subject

@Dao
interface SubjectDao {
    @Query("SELECT * FROM subject")
    suspend fun getAll(): List<Subject>

    /**
     * A null id is compared with SQL NULL, which matches nothing, so null is returned.
     */
    @Query("SELECT * FROM subject WHERE id = :id")
    suspend fun getOne(id: Int?): Subject?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg subject: Subject)

    @Delete
    suspend fun delete(subject: Subject)
}
