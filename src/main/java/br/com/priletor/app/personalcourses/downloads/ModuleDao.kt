/*
 * Gives Room access to the module table: read all rows, look one up by id, insert while replacing
 * rows on a key conflict, and delete.
 */
package br.com.priletor.app.personalcourses.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.priletor.api.matrix.models.Module

@Dao
interface ModuleDao {
    @Query("SELECT * FROM module")
    suspend fun getAll(): List<Module>

    /**
     * A null id is bound as SQL NULL, which matches no row, so the result is null.
     */
    @Query("SELECT * FROM module WHERE id = :id")
    suspend fun getOne(id: Int?): Module?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg module: Module)

    @Delete
    suspend fun delete(module: Module)
}
