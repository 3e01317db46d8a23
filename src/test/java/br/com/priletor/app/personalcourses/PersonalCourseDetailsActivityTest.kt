/*
 * Exercises the module details screen reached from the Favoritos tab, driving Main, the details
 * activity and the subject page under Robolectric against a fresh stub backend. Each test starts
 * from a new login through the shared helpers in this package and acts on the first video row. It
 * then checks both the rendered texts and the last line the backend printed that matches a request
 * pattern, which is how each server call and its status are confirmed. After a change, the
 * favourites list is checked by leaving the tab and coming back so it loads again.
 */
package br.com.priletor.app.personalcourses

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.app.consulting.ConsultingDetailsActivity
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.main.home.HomeFragment
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.texts
import br.com.priletor.testing.Backend
import com.sambatech.player.SambaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalCourseDetailsActivityTest {
    /**
     * A new stub backend for each test; the status assertions below read its server's printed log,
     * each taking the last matching line and the regex's captured group.
     */
    @get:Rule val backend = Backend()

    /**
     * Checks the toggle on both sides of the tap: unfavourite shown before, then hidden with
     * favourite shown. A row that did not swap fails here rather than in a later assertion.
     */
    private fun PersonalCourseDetailsActivity.unfavorite() = videoRow().run {
        assertEquals(View.VISIBLE, findViewById<View>(R.id.unfavoriteButton).visibility)
        findViewById<View>(R.id.unfavoriteButton).performClick()
        assertEquals(View.GONE, findViewById<View>(R.id.unfavoriteButton).visibility)
        assertEquals(View.VISIBLE, findViewById<View>(R.id.favoriteButton).visibility)
    }

    /** Back on Main, from another tab to Favoritos, which loads again; returns it once it holds [count] projects. */
    private fun MainActivity.reopenFavorites(count: Int): PersonalCoursesFragment {
        openTab(R.id.navigation_downloads)
        val favorites = openTab(R.id.navigation_favorites)!!
        // Waiting on the count, not only on a non-null list, matters because openTab returns once
        // any list is loaded, and that could still be the list from before the change.
        awaitMainThread { favorites.viewModel.getFavoriteCourses()!!.size == count }
        return favorites
    }

    @Test
    fun `a favourite module opens its videos under Favoritos, and unfavouriting one swaps its buttons and removes it on the server`() {
        val (main, details) = openFavoriteModule()
        assertEquals(
            listOf("Favoritos", "Matemática", "Curso Preparatório", "Ana Souza", "Módulo 1", "Módulo 1 - Álgebra", "1 vídeo", "Aula 3", "Aula 3 - Equações do 2º grau"),
            texts(details.window.decorView)
        )
        details.unfavorite()
        // The captured group is the response status, so "200" means the removal request reached
        // the server and succeeded.
        assertEquals("200", backend.server.lastPrinted(Regex("PUT /api/favorito/remover -> (\\d+)")))
        val favorites = main.reopenFavorites(0)
        // With no favourites left, the fragment shows only its title and the empty-state message.
        assertEquals(listOf("Favoritos", "Você ainda não adicionou nenhum favorito"), texts(favorites.requireView()))
    }

    @Test
    fun `a consulting favourite is removed through the consulting call`() {
        val main = loginAs() as MainActivity
        // single() fails the test unless Home's cache holds exactly one consulting.
        val consulting = (main.fragments[0] as HomeFragment).courseCacheManager.getConsultings()!!.single()
        // Opens the first subject of the consulting's first content entry, tagged with the home
        // page as origin.
        ConsultingDetailsActivity.start(main, consulting.content!![0].subjects!![0], 0, consulting.name, consulting, "HOME_PAGE")
        val classes = follow(nextStarted()).findViewById<RecyclerView>(R.id.coursesDetailsVideosEpoxyRecyclerView)
        // The video rows bind after the screen starts, so the test waits for the favourite button
        // before tapping it.
        awaitMainThread { classes.findViewById<View>(R.id.favoriteButton) != null }
        classes.findViewById<View>(R.id.favoriteButton).performClick()
        assertEquals("200", backend.server.lastPrinted(Regex("POST /api/favorito-consultoria/registrar -> (\\d+)")))

        main.openTab(R.id.navigation_favorites)
        // After the consulting is favourited it shows as the second card on Favoritos, so card 1
        // opens its module.
        val details = openFirstModule(main, card = 1)
        assertEquals("Consultoria ENEM", details.findViewById<TextView>(R.id.subject_name).text)
        details.unfavorite()
        assertEquals("200", backend.server.lastPrinted(Regex("PUT /api/favorito-consultoria/remover -> (\\d+)")))
        // Only the course project remains, so the removal went through the consulting endpoint and
        // left the other favourite in place.
        assertEquals(listOf("Curso Preparatório"), main.reopenFavorites(1).viewModel.getFavoriteCourses()!!.map { it.name })
    }

    @Test
    fun `a video's button opens its subject for the student's enrollment, playing that video`() {
        val (_, details) = openFavoriteModule()
        details.videoRow().findViewById<View>(R.id.videoButton).performClick()
        val subject = follow(nextStarted()) as SubjectDetailActivity
        // Captures id_matricula from the project's matrix request wherever it sits in the query
        // string, and expects the seed student's enrollment.
        assertEquals("1001", backend.server.lastPrinted(Regex("GET /api/matriz/projeto/11\\?\\S*id_matricula=(\\d+)\\S* -> 200")))
        val player = subject.findViewById<SambaPlayer>(R.id.courseDetailsSambaPlayer)
        awaitMainThread { player.media != null }
        // The player holds the tapped video's media.
        assertEquals("a1b2c5", player.media.id)
        // the watched times are the student's
        awaitMainThread { texts(subject.window.decorView).contains("10:00/10:00") }
        // Playback started on its own once the media was set.
        assertTrue(player.hasStarted())
    }
}
