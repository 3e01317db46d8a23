/*
 * Robolectric tests that drive the consulting page through the whole app. Each test logs in as the
 * seed student, picks a week and a tile on Home's consulting card through openConsulting, and then
 * asserts on views that the extension helpers at the end reach by id. The Backend rule serves the
 * seed data and logs requests, and lastPrinted checks that log. Every wait goes through
 * awaitMainThread, so an assertion runs only after the page's asynchronous loads have landed.
 * openConsulting returns only once the player holds media, so the tests can read media.id at once.
 */
package br.com.priletor.app.consulting

import android.app.Activity
import android.app.DownloadManager
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.find
import br.com.priletor.testing.App.findText
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.tap
import br.com.priletor.testing.App.text
import br.com.priletor.testing.App.wifi
import br.com.priletor.testing.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sambatech.player.SambaPlayer
import com.sambatech.player.event.SambaEventBus
import com.sambatech.player.offline.SambaDownloadManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The consulting page's jobs, from the app's start: login as the seed student, a week and a subject of Home's consulting card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp") // Home's whole list laid out at once
class ConsultingDetailsActivityTest {
    /**
     * The tile titles that Home's card shows, in order, for spinner position 0. Every test that
     * passes week = 0 expects exactly this list.
     */
    private val WEEK_1 = listOf("Redação", "Ciências da Natureza")
    /**
     * A new rule runs for each test, so changes made through backend.seed must come before loginAs
     * fetches the data.
     */
    @get:Rule val backend = Backend()

    /** The player's listeners live as long as the process; each test is a new one. */
    @Before fun newProcess() = SambaEventBus.clear()

    @Test
    fun `Home's consulting card opens the subject of the chosen week, with header, module, classes, the week's files, and plays a class`() {
        // Spinner position 1 shows only Redação, and openConsulting taps the first tile.
        val consulting = openConsulting(loginAs(), week = 1, listOf("Redação"))
        // The ids are read in order, so "2 vídeos" appears twice: once as the subject's count in
        // the header and once as the module's count.
        assertEquals(listOf("Consultoria ENEM", "Redação", "Bia Reis", "2 vídeos", "Módulo 1", "Módulo 1 - Dissertação", "2 vídeos"),
            listOf(R.id.courseDetailsTextProjectName, R.id.courseDetailsTextSubjectName, R.id.courseDetailsTextTeacherName,
                R.id.courseDetailsTextNumVideos, R.id.moduleNumberSelector, R.id.author_name, R.id.video_quantity).map { consulting.text(it) })
        assertEquals(listOf("Aula 1 - Estrutura do texto", "Aula 2 - Proposta de intervenção"), consulting.rows().map { it.text(R.id.video_title) })
        // mapNotNull keeps only the list children that carry an archive_title, which are the
        // week's file cards. It skips the class rows.
        assertEquals(listOf("redacao-teoria-2", "redacao-questoes-2"), consulting.list().mapNotNull { it.findViewById<TextView>(R.id.archive_title)?.text?.toString() })
        // Before any tap, the player is loaded with the first class's media.
        assertEquals("70010001", consulting.player.media.id)
        assertEquals(listOf("Aula 1", "Módulo 1", "Aula 1 - Estrutura do texto"), consulting.tags())

        // Tapping the second row swaps the media, and the wait on its id comes before the tags are
        // read.
        tap(consulting.rows()[1].findViewById(R.id.mainLayoutVideoItem))
        awaitMainThread { consulting.player.media.id == "70010002" }
        assertEquals(listOf("Aula 2", "Módulo 1", "Aula 2 - Proposta de intervenção"), consulting.tags())
    }

    @Test
    fun `a class's star stores a consulting favourite, whose Favoritos entry opens it playing, and the star takes it off`() {
        val main = loginAs()
        val consulting = openConsulting(main, week = 0, WEEK_1)
        // The star is looked up again on each call because the click rebuilds the rows, and a view
        // captured earlier would be stale.
        val star = { consulting.rows()[1].findViewById<ImageView>(R.id.favoriteButton) }
        star().performClick()
        // the rows are built again, the class's star on
        awaitMainThread { consulting.rows().size == 2 && shadowOf(star().drawable).createdFromResId == R.drawable.ic_fav_on }
        // The backend's log must show the register request answered with 200.
        backend.server.lastPrinted(Regex("(POST /api/favorito-consultoria/registrar -> 200)"))

        val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
        tabs.selectedItemId = R.id.navigation_favorites
        lateinit var grid: GridView
        // gridOf stays null until the Redação card's grid has children, so this wait also covers
        // the Favoritos load.
        awaitMainThread { gridOf(main, "Redação")?.also { grid = it } != null }
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        val details = follow(nextStarted())
        lateinit var play: View
        // The wait needs a videoButton that already has a click listener, not just one that is
        // laid out.
        awaitMainThread { find(details.window.decorView) { it.id == R.id.videoButton && it.hasOnClickListeners() }?.also { play = it } != null }
        tap(play)
        // The favourite opens a second consulting page, playing the starred class 70010002 instead
        // of the first one.
        val favourite = follow(nextStarted()) as ConsultingDetailsActivity
        awaitMainThread { favourite.player.media?.id == "70010002" }
        assertEquals(listOf("Aula 2", "Módulo 1", "Aula 2 - Proposta de intervenção"), favourite.tags())

        // star() still reads the first consulting page, whose rows stay live under the later
        // activities.
        star().performClick()
        awaitMainThread { consulting.rows().size == 2 && shadowOf(star().drawable).createdFromResId == R.drawable.ic_fav_off }
        backend.server.lastPrinted(Regex("(PUT /api/favorito-consultoria/remover -> 200)"))
        // Switching to another tab and back makes Favoritos reload. The seed favourite Matemática
        // remaining proves the reload happened while Redação is gone.
        tabs.selectedItemId = R.id.navigation_downloads
        tabs.selectedItemId = R.id.navigation_favorites
        awaitMainThread { findText(main, R.id.subject_name, "Matemática") != null && findText(main, R.id.subject_name, "Redação") == null }
    }

    @Test
    fun `a class's files and the week's files download on a tap, and the class downloads on Wi-Fi, then trash deletes it`() {
        // the second class has no media id, so the player cannot prepare its download
        backend.seed { it.getJSONArray("disciplinas").getJSONObject(3).getJSONArray("modulos").getJSONObject(0)
            .getJSONArray("videos").getJSONObject(1).put("id_samba_id", "") }
        // Wi-Fi is on before the page opens, so the class download further down is allowed.
        wifi(true)
        val consulting = openConsulting(loginAs(), week = 0, WEEK_1)
        val row = consulting.rows()[0] // theory and exercises
        row.findViewById<View>(R.id.ic_show_files).performClick()
        awaitMainThread { row.findViewById<View>(R.id.ic_hide_files).isShown }
        val files = listOf(R.id.ic_exercises, R.id.ic_presentation, R.id.ic_documents).map { row.findViewById<View>(it) }
        // In order: exercises shown, presentation hidden, documents shown.
        assertEquals(listOf(true, false, true), files.map { it.isShown })
        // The documents file becomes request 0 in the shadow DownloadManager, at a URL built from
        // the backend's base URL.
        files[2].performClick()
        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))
        assertEquals(backend.server.baseUrl + "files/70010001-teoria.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        row.findViewById<View>(R.id.ic_hide_files).performClick()
        assertEquals(listOf(false, false, false), files.map { it.isShown })
        // the week's file of the subject, below the classes
        consulting.list().single { it.findViewById<TextView>(R.id.archive_title)?.text == "redacao-teoria-1" }
            .findViewById<View>(R.id.fileCard).performClick()
        // The week's file card enqueues the second request, index 1.
        assertEquals(backend.server.baseUrl + "files/redacao-teoria-1.pdf", shadowOf(downloads.getRequest(1)).uri.toString())

        val icon = row.findViewById<ImageView>(R.id.download_icon)
        icon.performClick()
        // Once the download is stored, the download icon turns into the trash icon.
        awaitMainThread { icon.isShown && shadowOf(icon.drawable).createdFromResId == R.drawable.ic_trash }
        assertTrue(SambaDownloadManager.getInstance().isDownloaded("70010001"))
        // Tapping again, now on the trash icon, deletes the download, which the toast confirms.
        icon.performClick()
        awaitMainThread { ShadowToast.getTextOfLatestToast() == "Video deletado" }
        assertFalse(SambaDownloadManager.getInstance().isDownloaded("70010001"))
        assertEquals(R.drawable.ic_download_off, shadowOf(icon.drawable).createdFromResId)

        // Because of the seed change above, this class has an empty media id.
        consulting.rows()[1].findViewById<View>(R.id.download_icon).performClick()
        awaitMainThread { ShadowToast.getTextOfLatestToast() == "Vídeo indisponível para download" }
        // not downloaded, so not stored as downloaded either
        awaitMainThread { !runBlocking { consulting.checkIfIsDownloaded(Video()) } }
    }

    /** Chooses [week] on Home's consulting card, which then shows [tiles], and taps the first. */
    private fun openConsulting(home: Activity, week: Int, tiles: List<String>): ConsultingDetailsActivity {
        // The RecyclerView is found again on each call, so a rebuilt card is still reached.
        val card = { find(home.window.decorView) { it.id == R.id.recyclerConsults } as RecyclerView? }
        awaitMainThread { card() != null }
        (find(home.window.decorView) { it.id == R.id.homeConsultingSpinnerWeek } as Spinner).setSelection(week)
        // This gives the laid-out children only. With the tall screen qualifier, every tile is
        // laid out.
        val shown = { card()!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        // The wait ends only once the spinner's choice has replaced the tiles with exactly these
        // titles, in this order.
        awaitMainThread { shown().map { it.text(R.id.homeSubjectTextTitle) } == tiles }
        tap(shown()[0])
        val consulting = follow(nextStarted()) as ConsultingDetailsActivity
        // Tests read player.media.id without a null check, so the method waits for the media here.
        awaitMainThread { consulting.player.media != null }
        return consulting
    }

    /** The module grid of [subject]'s card in Favoritos. */
    private fun gridOf(main: Activity, subject: String): GridView? {
        // The walk starts at the subject's name view and climbs through its parents until one of
        // them holds a GridView, which is the card's module grid.
        var card = findText(main, R.id.subject_name, subject) ?: return null
        while (find(card) { it is GridView } == null) card = card.parent as View
        // An empty grid gives null, so callers keep waiting until the modules are loaded.
        return (find(card) { it is GridView } as GridView).takeIf { it.childCount > 0 }
    }

    /**
     * Both pages are reached through the same player id.
     */
    private val ConsultingDetailsActivity.player get() = findViewById<SambaPlayer>(R.id.courseDetailsSambaPlayer)
    /**
     * Only the children attached to the RecyclerView are returned, both class rows and file cards.
     */
    private fun ConsultingDetailsActivity.list() = findViewById<RecyclerView>(R.id.coursesDetailsVideosEpoxyRecyclerView)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    /**
     * A class row is a child that has a video_title. The file cards have none.
     */
    private fun ConsultingDetailsActivity.rows() = list().filter { it.findViewById<View>(R.id.video_title) != null }
    /**
     * These are the class number, module number and class name shown above the player.
     */
    private fun ConsultingDetailsActivity.tags() =
        listOf(R.id.classNumberCourseDetailsTag, R.id.moduleNumberCourseDetailsTag, R.id.courseDetailsTextClassName).map { text(it) }
}
