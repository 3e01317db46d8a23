/*
 * Robolectric tests for the subject page, each starting with a login and a subject tile tapped on
 * Home through openSubject. They cover the header and module picker, autoplay, sending watched
 * time, favourites, file downloads, video downloads into Room and SambaDownloadManager, the
 * module's download switch, offline playback from Downloads, and the mobile-data setting. Network
 * state is set with wifi() and the shadow ConnectivityManager, and seed data is changed through
 * backend.seed before the login. The helpers at the end read the page by view id, and stored()
 * reads the Room rows through the page's projectDao as project/subject/module/video strings.
 */
package br.com.priletor.app.course

import android.app.Activity
import android.app.DownloadManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.priletor.R
import br.com.priletor.app.chat.chatmessages.ChatActivity
import br.com.priletor.app.evaluation.EvaluateActivity
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.find
import br.com.priletor.testing.App.findText
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.launch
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The subject page's jobs, each from the app's start: login as the seed student, a subject tapped on Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp") // Home's whole list laid out at once
class SubjectDetailActivityTest {
    /**
     * A new fake backend is created for each test, holding the seed data and logging each request.
     */
    @get:Rule val backend = Backend()

    /** The player's listeners live as long as the process; each test is a new one. */
    @Before fun newProcess() = SambaEventBus.clear()

    @Test
    fun `a subject from Home shows its header and first module, plays its first video, and the picker shows another module`() {
        val subject = openSubject(loginAs(), "Matemática")
        assertEquals(
            listOf("Curso Preparatório", "Matemática", "Ana Souza", "5 vídeos", "Aula 1", "Módulo 1", "Aula 1 - Introdução à álgebra"),
            listOf(R.id.courseDetailsTextProjectName, R.id.courseDetailsTextSubjectName, R.id.courseDetailsTextTeacherName,
                R.id.courseDetailsTextNumVideos, R.id.classNumberCourseDetailsTag, R.id.moduleNumberCourseDetailsTag,
                R.id.courseDetailsTextClassName).map { subject.text(it) })
        // The module header shows "3 vídeos" while the subject header shows "5 vídeos", which is
        // the three videos of Módulo 1 plus the two of Módulo 2.
        assertEquals(listOf("Módulo 1", "Módulo 1 - Álgebra", "3 vídeos"), subject.moduleHeader())
        assertEquals(listOf("Aula 1 - Introdução à álgebra", "Aula 2 - Equações do 1º grau", "Aula 3 - Equações do 2º grau"), subject.titles())
        assertEquals("a1b2c3", subject.player.media.id)
        // The first video is playing as well as loaded.
        assertTrue(subject.player.hasStarted())

        subject.findViewById<View>(R.id.courseDetailsModulePicker).performClick()
        val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // Each picker item carries the number, a space and a line break, then the name and a
        // trailing line break.
        assertEquals(listOf("Módulo 1 \nMódulo 1 - Álgebra\n", "Módulo 2 \nMódulo 2 - Geometria\n"), picker.items.map { it.toString() })
        // Item 1 is Módulo 2. The titles then change asynchronously, which is why the next line
        // waits.
        picker.clickOnItem(1)
        awaitMainThread { subject.titles() == listOf("Aula 1 - Ângulos", "Aula 2 - Triângulos") }
        assertEquals(listOf("Módulo 2", "Módulo 2 - Geometria", "2 vídeos"), subject.moduleHeader())
    }

    @Test
    fun `a tapped video plays with its tags, at its end autoplay plays the next, after a module's last the next module's first`() {
        val subject = openSubject(loginAs(), "Matemática")
        // playRow taps the row and waits for the player to switch to that media id.
        subject.playRow(2, "a1b2c5")
        assertEquals(listOf("Aula 3", "Módulo 1", "Aula 3 - Equações do 2º grau"), subject.tags())

        // Progress equal to duration counts as the end. With autoplay on by default, the last
        // video of Módulo 1 is followed by the first of Módulo 2, a1b2d1.
        subject.player.reportProgress(900f, 900f)
        awaitMainThread { subject.player.media.id == "a1b2d1" }
        assertEquals("Aula 1 - Ângulos", subject.text(R.id.courseDetailsTextClassName))

        // with autoplay off the player stays on the video that ended
        PreferenceManager.getDefaultSharedPreferences(subject).edit()
            .putBoolean(subject.getString(R.string.config_key_autoplay), false).commit()
        // The end of a1b2d1 with autoplay off: idle() runs the queued tasks, and the media must
        // not change.
        subject.player.reportProgress(540f, 540f)
        idle()
        assertEquals("a1b2d1", subject.player.media.id)
    }

    @Test
    fun `leaving a video sends its watched time, shown then on Home's last videos and the subject page, 90 % marking it watched`() {
        val subject = openSubject(loginAs(), "Matemática")
        subject.playRow(2, "a1b2c5")
        // 801 of 900 s is 89 %, which is below the watched mark.
        subject.player.reportProgress(801f, 900f) // 89 %
        // Moving to another row is what sends the time for a1b2c5.
        subject.playRow(1, "a1b2c4")
        // 648 of 720 s is exactly 90 %, and shows as 10:48/12:00.
        subject.player.reportProgress(648f, 720f) // 90 %
        // Going back sends a1b2c4's time; the request path carries the video id and enrollment
        // 1001.
        subject.onBackPressed()
        idle()
        backend.server.lastPrinted(Regex("(POST /api/matriz/video/a1b2c4/1001/periodo -> 200)"))

        // A fresh Home, whose last-videos list must show the time just sent.
        val home = launch()
        awaitMainThread { findText(home, R.id.progressVideoText, "10:48/12:00") != null }
        // Home keeps its courses until pulled to refresh: then two of the subject's five videos are watched
        val pull = home.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresH)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // 40 % is 2 of 5: the first row, seen at 10:00/10:00, and a1b2c4 at 90 %. a1b2c5 at 89 %
        // does not count.
        awaitMainThread { findText(home, R.id.homeSubjectTextProgress, "40%") != null }
        val again = openSubject(home, "Matemática")
        // The third row shows 13:21/15:00, which is the 801 of 900 s sent earlier.
        assertEquals(listOf("10:00/10:00", "10:48/12:00", "13:21/15:00"), again.rows().map { it.text(R.id.progressVideoText) })
    }

    @Test
    fun `the star favourites a video on the server, which Favoritos then shows, and takes it off again`() {
        val main = loginAs()
        val subject = openSubject(main, "Física")
        // The star is a lambda because the reload builds new rows and new star views.
        val star = { subject.row(0).findViewById<ImageView>(R.id.favoriteButton) }
        assertEquals(R.drawable.ic_fav_off, shadowOf(star().drawable).createdFromResId)
        star().performClick()
        // The icon turns on at once, before the server answers.
        assertEquals(R.drawable.ic_fav_on, shadowOf(star().drawable).createdFromResId)
        // the subject reloads: new rows
        val starred = star()
        // A change in view identity (!==) shows that the rows were rebuilt after the reload.
        awaitMainThread { star() !== starred && subject.player.media != null }
        assertEquals(R.drawable.ic_fav_on, shadowOf(star().drawable).createdFromResId)
        // awaitFavorites switches tabs so that Favoritos loads again.
        awaitFavorites(main, "Física", shown = true)

        star().performClick()
        // The icon again turns off before the server has answered.
        assertEquals(R.drawable.ic_fav_off, shadowOf(star().drawable).createdFromResId)
        backend.server.lastPrinted(Regex("(PUT /api/favorito/remover -> 200)"))
        awaitFavorites(main, "Física", shown = false)
    }

    @Test
    fun `the files button shows the video's files, a file's tap enqueues its download, hide collapses them, and the module's file downloads too`() {
        wifi(true)
        val subject = openSubject(loginAs(), "Matemática")
        // The second row has slides and exercises, so its documents icon stays hidden.
        val row = subject.row(1) // slides and exercises, no theory
        row.findViewById<View>(R.id.ic_show_files).performClick()
        awaitMainThread { row.findViewById<View>(R.id.ic_hide_files).isShown }
        val files = listOf(R.id.ic_exercises, R.id.ic_presentation, R.id.ic_documents).map { row.findViewById<View>(it) }
        assertEquals(listOf(true, true, false), files.map { it.isShown })

        // files[1] is the presentation icon, so the slide PDF is what gets enqueued.
        files[1].performClick()
        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))
        // Exactly one request shows that the tap enqueued once.
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(backend.server.baseUrl + "files/a1b2c4-slide.pdf", request.uri.toString())
        // The request's title is the file name without its .pdf extension.
        assertEquals("a1b2c4-slide", request.title)

        row.findViewById<View>(R.id.ic_hide_files).performClick()
        assertEquals(listOf(false, false, false), files.map { it.isShown })
        assertTrue(row.findViewById<View>(R.id.ic_show_files).isShown)

        // the module's own file, below its videos
        subject.list().single { it.findViewById<TextView>(R.id.archive_title)?.text == "apostila-algebra" }
            .findViewById<View>(R.id.download_button).performClick()
        assertEquals(backend.server.baseUrl + "files/apostila-algebra.pdf", shadowOf(downloads.getRequest(1)).uri.toString())
    }

    @Test
    fun `Dúvidas opens the chat of the enrollment and module, Avaliar disciplina the evaluation of the subject`() {
        val subject = openSubject(loginAs(), "Matemática")
        subject.findViewById<View>(R.id.courseDetailsLinkQuestions).performClick()
        val chat = nextStarted()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // These are enrollment 1001, course 11, subject 21 and matrix 41. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(listOf(1001, 11, 21, 41), listOf(ChatActivity.ENROLLMENT_ID_PARAM, ChatActivity.COURSE_ID_PARAM,
            ChatActivity.SUBJECT_ID_PARAM, ChatActivity.MATRIX_ID_PARAM).map { chat.getIntExtra(it, 0) })
        follow(chat)

        subject.findViewById<View>(R.id.courseDetailsLinkEvaluateCourse).performClick()
        val evaluate = nextStarted()
        assertEquals(EvaluateActivity::class.java.name, evaluate.component!!.className)
        // The evaluation gets course, subject and enrollment, but no matrix id.
        assertEquals(listOf(11, 21, 1001), listOf(EvaluateActivity.COURSE_ID_PARAM, EvaluateActivity.SUBJECT_ID_PARAM,
            EvaluateActivity.ENROLL_ID_PARAM).map { evaluate.getIntExtra(it, 0) })
        follow(evaluate)
    }

    @Test
    fun `a video downloads only on Wi-Fi, into Room and the download manager, shows its progress then trash, and trash deletes it`() {
        // the module's third video has no media id, so the player cannot prepare its download
        backend.seed { it.getJSONArray("disciplinas").getJSONObject(0).getJSONArray("modulos").getJSONObject(0)
            .getJSONArray("videos").getJSONObject(2).put("id_samba_id", "") }
        val subject = openSubject(loginAs(), "Matemática")
        val row = subject.row(0)
        val icon = row.findViewById<ImageView>(R.id.download_icon)
        // Without Wi-Fi, the tap only shows the warn_pausedownload snackbar and downloads nothing.
        icon.performClick()
        awaitMainThread { subject.shows(R.string.warn_pausedownload) }
        assertFalse(SambaDownloadManager.getInstance().isDownloaded("a1b2c3"))

        wifi(true)
        icon.performClick()
        // The progress view is shown only between main-thread tasks, so the looper is run one task
        // at a time to catch it.
        awaitEachStep { row.findViewById<View>(R.id.progressDownload).isShown }
        awaitMainThread { icon.isShown && shadowOf(icon.drawable).createdFromResId == R.drawable.ic_trash }
        assertTrue(SambaDownloadManager.getInstance().isDownloaded("a1b2c3"))
        // Each stored entry is project 11 / subject 21 / module 301 / media id.
        assertEquals(listOf("11/21/301/a1b2c3"), subject.stored())
        val second = subject.row(1).findViewById<ImageView>(R.id.download_icon)
        second.performClick()
        awaitMainThread { second.isShown && shadowOf(second.drawable).createdFromResId == R.drawable.ic_trash }
        // The second download adds a second video under the same project, subject and module.
        assertEquals(listOf("11/21/301/a1b2c3", "11/21/301/a1b2c4"), subject.stored())

        // the module, subject and project stay stored with the other video
        icon.performClick()
        awaitMainThread { ShadowToast.getTextOfLatestToast() == "Video deletado" }
        assertFalse(SambaDownloadManager.getInstance().isDownloaded("a1b2c3"))
        assertEquals(listOf("11/21/301/a1b2c4"), subject.stored())
        assertEquals(R.drawable.ic_download_off, shadowOf(icon.drawable).createdFromResId)

        // This is the row with the emptied media id: the download fails with a toast, and Room
        // keeps only a1b2c4.
        subject.row(2).findViewById<View>(R.id.download_icon).performClick()
        awaitMainThread { ShadowToast.getTextOfLatestToast() == "Vídeo indisponível para download" }
        awaitMainThread { subject.stored() == listOf("11/21/301/a1b2c4") }
    }

    @Test
    fun `the module's switch downloads all its videos and off deletes them, for a module picked too`() {
        wifi(true)
        val subject = openSubject(loginAs(), "Matemática")
        val switch = subject.findViewById<android.widget.CompoundButton>(R.id.downloadSwitch)
        // The page checks the switch's state on a worker thread, and that result could turn the
        // switch back off after the click. awaitSettled lets that check land first.
        awaitSettled()
        assertFalse(switch.isChecked)
        switch.performClick()
        // The switch has downloaded a video once every row in the module shows the trash icon.
        awaitMainThread { subject.rows().all { shadowOf(it.findViewById<ImageView>(R.id.download_icon).drawable).createdFromResId == R.drawable.ic_trash } }
        // The list is sorted because the downloads can finish in any order.
        assertEquals(listOf("11/21/301/a1b2c3", "11/21/301/a1b2c4", "11/21/301/a1b2c5"), subject.stored().sorted())

        switch.performClick()
        // Three toasts, one for each of the module's three deleted videos.
        awaitMainThread { ShadowToast.shownToastCount() == 3 }
        assertEquals(emptyList<String>(), subject.stored())
        assertFalse(listOf("a1b2c3", "a1b2c4", "a1b2c5").any { SambaDownloadManager.getInstance().isDownloaded(it) })

        subject.findViewById<View>(R.id.courseDetailsModulePicker).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        awaitMainThread { subject.titles() == listOf("Aula 1 - Ângulos", "Aula 2 - Triângulos") }
        // The same switch now acts on the picked Módulo 2, whose videos are stored under module
        // 302.
        switch.performClick()
        awaitMainThread { subject.stored().sorted() == listOf("11/21/302/a1b2d1", "11/21/302/a1b2d2") }
    }

    @Test
    fun `offline a downloaded subject opens from Room, through Downloads, and plays its video from the download manager`() {
        wifi(true)
        val main = loginAs()
        val subject = openSubject(main, "Matemática")
        val icon = subject.row(1).findViewById<ImageView>(R.id.download_icon)
        icon.performClick()
        awaitMainThread { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_trash && icon.isShown }
        // Back on the main activity, whose Downloads tab lists what Room holds.
        subject.onBackPressed()

        wifi(false)
        // wifi(false) alone is not enough here; the active network is also cleared so the app sees
        // no connection at all.
        shadowOf(application.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_downloads
        lateinit var grid: GridView
        // The wait is for the Downloads subjects grid once it has a tile.
        awaitMainThread { (find(main.window.decorView) { it is GridView && it.id == R.id.personalCoursesSubjectsGridLayout && it.childCount > 0 } as GridView?)?.also { grid = it } != null }
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        val details = follow(nextStarted())
        lateinit var play: View
        awaitMainThread { find(details.window.decorView) { it.id == R.id.videoButton && it.hasOnClickListeners() }?.also { play = it } != null }
        // A plain performClick, without the tap helper used elsewhere, starts the offline page.
        play.performClick()
        val offline = follow(nextStarted()) as SubjectDetailActivity
        // a1b2c4 was the only video downloaded, so it is what plays.
        awaitMainThread { offline.player.media?.id == "a1b2c4" }
        // The module built from Room holds just that video, hence "1 vídeo".
        assertEquals(listOf("Matemática", "Módulo 1", "1 vídeo"),
            listOf(R.id.courseDetailsTextSubjectName, R.id.moduleNumberSelector, R.id.video_quantity).map { offline.text(it) })
        assertEquals(listOf("Aula 2 - Equações do 1º grau"), offline.titles())
    }

    @Test
    fun `without Wi-Fi and with mobile data for videos off, only downloaded videos play, the others warn, and a stream pauses`() {
        // The setting is written before the page opens, so the first play already follows it.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putBoolean(application.getString(R.string.config_key_phone_data_use), false).commit()
        // The first video is not downloaded, so the player never gets media and openSubject must
        // not wait for it.
        val subject = openSubject(loginAs(), "Matemática", playing = false)
        awaitMainThread { subject.shows(R.string.warn_notdownloaded) }
        assertNull(subject.player.media)

        wifi(true)
        val icon = subject.row(0).findViewById<ImageView>(R.id.download_icon)
        icon.performClick()
        awaitMainThread { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_trash && icon.isShown }
        // The second video is not downloaded either, but it streams because Wi-Fi is on.
        subject.playRow(1, "a1b2c4")
        // streaming on Wi-Fi; the Wi-Fi lost, it pauses and warns
        wifi(false)
        // The first progress report after Wi-Fi is lost pauses the player and shows the loading
        // warning.
        subject.player.reportProgress(310f, 720f)
        awaitMainThread { subject.shows(R.string.warn_pauseloading) }
        // While paused, later reports are not applied, so the current time stays at 310.
        subject.player.reportProgress(320f, 720f)
        assertEquals(310f, subject.player.currentTime)

        // The downloaded first video plays with no network.
        subject.playRow(0, "a1b2c3")
        // Three seconds of main-looper time let the snackbars already shown go away, so the next
        // check sees only new ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the snackbars shown go
        assertFalse(subject.shows(R.string.warn_notdownloaded))
        // The third video is neither downloaded nor streamable: the tap warns and the player keeps
        // a1b2c3.
        tap(subject.row(2).findViewById(R.id.mainLayoutVideoItem))
        awaitMainThread { subject.shows(R.string.warn_notdownloaded) }
        assertEquals("a1b2c3", subject.player.media.id)
    }

    /**
     * With playing true, the method returns only when the player holds media.
     */
    private fun openSubject(home: Activity, name: String, playing: Boolean = true): SubjectDetailActivity {
        lateinit var tile: View
        awaitMainThread { findText(home, R.id.homeSubjectTextTitle, name)?.also { tile = it } != null }
        tap(tile)
        val subject = follow(nextStarted()) as SubjectDetailActivity
        // The name check guards against reading the page before its subject has loaded.
        awaitMainThread { subject.text(R.id.courseDetailsTextSubjectName) == name && (!playing || subject.player.media != null) }
        return subject
    }

    /**
     * Waits until no coroutine runs on any thread, three times in a row with the main thread's tasks run between: the
     * page's own check of its switch, on a worker, has then landed and can no longer turn off a switch the test turned on.
     */
    private fun awaitSettled() {
        // Counts consecutive checks in which no coroutine was seen. Any sighting resets the count.
        var quiet = 0
        awaitMainThread {
            // A coroutine is seen as running when any thread's stack has a
            // kotlinx.coroutines.DispatchedTask frame.
            val running = Thread.getAllStackTraces().values.any { stack -> stack.any { it.className == "kotlinx.coroutines.DispatchedTask" } }
            quiet = if (running) 0 else quiet + 1
            quiet == 3
        }
    }

    /** Runs the main thread's tasks one at a time until [condition] holds: the download manager's steps are such tasks. */
    private fun awaitEachStep(condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        // After six seconds without the condition holding, the assertTrue below fails the test.
        val deadline = System.currentTimeMillis() + 6_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < deadline)
            // When the looper is idle, a 10 ms sleep lets worker threads post new tasks. Otherwise
            // exactly one task runs, and the condition is checked after each.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
    }

    /** Waits for Favoritos, reloaded, to show [subject] or not (Matemática is favourited in the seed). */
    private fun awaitFavorites(main: Activity, subject: String, shown: Boolean) {
        val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
        // Switching to Downloads and back to Favoritos makes it load again.
        tabs.selectedItemId = R.id.navigation_downloads
        tabs.selectedItemId = R.id.navigation_favorites
        // Matemática must appear first, which proves the list has loaded, so a missing subject
        // means it is not a favourite rather than not yet shown.
        awaitMainThread { findText(main, R.id.subject_name, "Matemática") != null && (findText(main, R.id.subject_name, subject) != null) == shown }
    }

    /**
     * The page's player view, shared with the other helpers through its media.
     */
    private val SubjectDetailActivity.player get() = findViewById<SambaPlayer>(R.id.courseDetailsSambaPlayer)
    private fun SubjectDetailActivity.list() = findViewById<RecyclerView>(R.id.coursesDetailsVideosEpoxyRecyclerView)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    /**
     * Class rows are the children with a video_title. File cards have none.
     */
    private fun SubjectDetailActivity.rows() = list().filter { it.findViewById<View>(R.id.video_title) != null }
    private fun SubjectDetailActivity.row(index: Int) = rows()[index]
    private fun SubjectDetailActivity.titles() = rows().map { it.text(R.id.video_title) }
    private fun SubjectDetailActivity.tags() =
        listOf(R.id.classNumberCourseDetailsTag, R.id.moduleNumberCourseDetailsTag, R.id.courseDetailsTextClassName).map { text(it) }
    /**
     * The module selector, the module's name and its video count, in that order.
     */
    private fun SubjectDetailActivity.moduleHeader() = listOf(R.id.moduleNumberSelector, R.id.author_name, R.id.video_quantity).map { text(it) }
    /** Whether a top snackbar shows [message]. */
    private fun Activity.shows(message: Int) =
        find(window.decorView) { it.id == R.id.snackbar_text && (it as TextView).text.toString().trim() == getString(message) } != null

    /**
     * Taps the row's main layout and waits until the player holds the given media id.
     */
    private fun SubjectDetailActivity.playRow(index: Int, sambaId: String) {
        tap(row(index).findViewById(R.id.mainLayoutVideoItem))
        awaitMainThread { player.media?.id == sambaId }
    }

    /** The downloads stored in Room, as project/subject/module/video. */
    private fun SubjectDetailActivity.stored() = runBlocking { projectDao.getAll() }.flatMap { p ->
        p.subjects.flatMap { s -> s.modules.flatMap { m -> m.videos.orEmpty().map { "${p.id}/${s.id}/${m.id}/${it.sambaId}" } } }
    }
}
