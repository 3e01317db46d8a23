/*
 * Gives Room access to the pedagogicalprojects table, with the same read, replacing insert and
 * delete operations as the other downloaded models.
 */
package br.com.priletor.app.personalcourses.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.priletor.api.matrix.models.PedagogicalProject

@Dao
interface PedagogicalProjectDao {
    @Query("SELECT * FROM pedagogicalprojects")
    suspend fun getAll(): List<PedagogicalProject>

    /**
     * getOne and getSubjectModules run the same query by id. getSubjectModules takes a non-null id
     * and declares a non-null result.
     */
    @Query("SELECT * FROM pedagogicalprojects WHERE id = :id")
    suspend fun getOne(id: Int?): PedagogicalProject?

    @Query("SELECT * FROM pedagogicalprojects WHERE id = :pedagogicalProjectId")
    suspend fun getSubjectModules(pedagogicalProjectId: Int): PedagogicalProject

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg project: PedagogicalProject)

    @Delete
    suspend fun delete(pedagogicalProject: PedagogicalProject)
}
