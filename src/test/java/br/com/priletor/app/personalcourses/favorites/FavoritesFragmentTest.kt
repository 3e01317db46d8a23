/*
 * Checks the Favoritos tab at two levels: the whole fragment rendered for the seed student, and
 * the module pager adapter on its own with a subject built by hand. The first test reads the
 * card's texts, waits for the course image and compares the pager's height with its grid page. The
 * second builds five modules, pages them through PersonalCoursesViewPagerAdapter, and checks
 * paging, cell labels and the click listener without any backend data.
 */
package br.com.priletor.app.personalcourses.favorites

import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.personalcourses.adapters.PersonalCoursesViewPagerAdapter
import br.com.priletor.app.personalcourses.openTab
import br.com.priletor.testing.App.texts
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {
    @get:Rule val backend = Backend()

    @Test
    fun `Favoritos shows a card for each subject with favourited videos (image, project, subject, teacher) and a page of its modules`() {
        val main = loginAs() as MainActivity
        val favorites = main.openTab(R.id.navigation_favorites)!!.requireView()
        assertEquals(
            listOf("Favoritos", "Curso Preparatório", "Matemática", "Ana Souza", "Módulo 1", "Módulo 1 - Álgebra", "1 vídeo"),
            texts(favorites)
        )
        val image = favorites.findViewById<ImageView>(R.id.course_image)
        // The image arrives after the texts, so the test waits for it instead of asserting at
        // once.
        awaitMainThread { image.drawable != null }
        val modules = favorites.findViewById<ViewPager>(R.id.personalCoursesViewPagerSubjects)
        // One favourited module fills a single page.
        assertEquals(1, modules.adapter!!.count)
        // the page of module cells takes its height on the card
        assertEquals(modules.findViewById<View>(R.id.personalCoursesSubjectsGridLayout).height, modules.height)
        // Checked next to the equality so that two zero heights cannot pass.
        assertTrue(modules.height > 0)
    }

    @Test
    fun `the module pager holds four modules a page, each cell labelled, and a tap gives the module tapped on its page`() {
        // Four numbered modules plus one with no position. At four to a page, the fifth spills
        // onto a second page, so 5 modules give 2 pages.
        val modules = (1..4).map { Module(id = it, position = "$it", name = "Módulo $it", videos = listOf(Video("v$it"))) } +
            Module(id = 5, name = "Plantão", videos = listOf(Video("v5"), Video("v6")))
        var tapped: Module? = null
        val pager = PersonalCoursesViewPagerAdapter(Subject(modules = modules), object : PersonalCoursesViewPagerAdapter.Listener {
            override fun onSubjectClicked(module: Module) { tapped = module }
        })
        assertEquals(2, pager.count)
        // Each page is created in a throwaway FrameLayout and cast to GridView, the view the
        // adapter returns for a page.
        val pages = (0 until pager.count).map { pager.instantiateItem(FrameLayout(application), it) as GridView }
        // Flattening every page's items in order must give back the input list, so no module is
        // lost, duplicated or reordered across pages.
        assertEquals(modules, pages.flatMap { page -> (0 until page.adapter.count).map { page.adapter.getItem(it) } })
        // a module with no position is the consulting's
        val cell = pages[1].adapter.getView(0, null, pages[1])
        assertEquals(listOf("Consultoria", "Plantão", "2 vídeos"),
            listOf(R.id.module_number, R.id.subject_title, R.id.video_quantity).map { cell.findViewById<TextView>(it).text.toString() })
        // Position 0 on the second page must reach the listener as modules[4], so the adapter maps
        // a page-local position to the whole list.
        pages[1].performItemClick(null, 0, 0)
        assertEquals(modules[4], tapped)
    }
}
