/*
 * Builds the app's database through RepositoryModule under Robolectric and checks that a video,
 * its module, subject and project go through their DAOs and come back equal to what was stored,
 * and are then deleted. Each test instance builds its own database, and tearDown closes it after
 * the test.
 */
package br.com.priletor.database

import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.injection.modules.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val modules = RepositoryModule()
    private val db = modules.appDatabase(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = db.close()

    @Test
    fun `a downloaded video is stored with its module, subject and project and read back`() = runBlocking {
        val videoDao = modules.providesVideoDao(db)
        val moduleDao = modules.provicesModuleDao(db)
        val subjectDao = modules.providesSubjectDao(db)
        val projectDao = modules.providesProjectDao(db)
        val video = Video(sambaId = "a1b2", sambaTitle = "Aula 1", isFavorite = true, classNumber = "1", idMatricula = 1001)
        val module = Module(id = 301, matrixId = 41, name = "Módulo 1", position = "1", videos = listOf(video), files = listOf("apostila.pdf"))
        val subject = Subject(id = 21, name = "Matemática", modules = listOf(module), currentModule = module, currentVideo = video)
        val project = PedagogicalProject(id = 11, name = "Curso", subjects = listOf(subject), isConsulting = false, planner = 1)

        // Reading an id not yet stored gives null rather than throwing.
        assertNull(videoDao.getOne(video.sambaId))
        videoDao.insert(video)
        moduleDao.insert(module)
        subjectDao.insert(subject)
        projectDao.insert(project)

        // Equality covers the nested lists and the current module and video, so every field must
        // survive storage and reading.
        assertEquals(video, videoDao.getOne("a1b2"))
        assertEquals(module, moduleDao.getOne(301))
        assertEquals(subject, subjectDao.getOne(21))
        assertEquals(project, projectDao.getOne(11))
        assertEquals(listOf(project), projectDao.getAll())
        assertEquals(listOf(module), moduleDao.getAll())
        // getSubjectModules reads project 11 back whole, with its subjects and their modules
        // included.
        assertEquals(project, projectDao.getSubjectModules(11))

        moduleDao.delete(module)
        projectDao.delete(project)
        // Deleting by the stored object removes its row, so reading its id gives null again.
        assertNull(moduleDao.getOne(301))
        assertNull(projectDao.getOne(11))
    }
}
