/*
 * Tests the Home tab of the seeded student. Each test logs in, waits for the loading cover to
 * clear, and then finds views in the Home list's tree by id to read texts, images, pagers and
 * spinners. The tests cover the user section, the inactive tab, the campaigns carousel, the course
 * and consulting cards, the last videos, the live and search icons, outside links, and the gate
 * that holds the loading cover. Several tests edit the seed before login, and one posts to the
 * server directly to change progress behind the app's back.
 */
package br.com.priletor.app.main.home

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import br.com.priletor.R
import br.com.priletor.app.consulting.ConsultingDetailsActivity
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.app.liveevents.LiveEventsActivity
import br.com.priletor.app.search.SearchActivity
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.Backend
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The Home tab of the seed student: each test starts at the launcher and logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp") // the whole list laid out at once
class HomeFragmentTest {
    @get:Rule val backend = Backend()

    private lateinit var main: AppCompatActivity
    /**
     * Both getters look up the view on each access through main, so reading them before main is
     * assigned throws.
     */
    private val list get() = main.findViewById<RecyclerView>(R.id.homeEpoxyRecyclerView)
    private val cover get() = main.findViewById<View>(R.id.mainLoading)

    /**
     * Depth-first walk that returns every view carrying the id, in layout order, including the
     * root itself. A matching view's children are not searched. The cast is unchecked, so a wrong
     * T fails only when an element is used.
     */
    private fun <T : View> all(id: Int, root: View = list): List<T> = when {
        root.id == id -> listOf(@Suppress("UNCHECKED_CAST") (root as T))
        root is ViewGroup -> (0 until root.childCount).flatMap { all<T>(id, root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(id: Int, root: View = list) = all<TextView>(id, root).map { it.text.toString() }

    /** Logs in and waits for the loading cover to go and the course and consulting cards to show. */
    private fun openHome() {
        main = loginAs() as AppCompatActivity
        // The two titles are the course card and the consulting card.
        awaitMainThread { cover.visibility == View.GONE && texts(R.id.homeCourseTextTitle).size == 2 }
    }

    private fun awaitStarted(): Intent {
        // The activity is started after an asynchronous answer, so the test polls until one is
        // queued and only then takes it.
        awaitMainThread { shadowOf(application).peekNextStartedActivity() != null }
        return nextStarted()
    }

    @Test
    fun `the user section shows the first name and the avatar, and the inactive tab the expired course greyed`() {
        openHome()
        assertEquals(listOf("Maria"), texts(R.id.homeTextUsername))
        // the border shows once the avatar has loaded
        awaitMainThread { all<View>(R.id.homeImageUserBorder).single().visibility == View.VISIBLE }

        all<View>(R.id.homeTabLayoutInactive).single().performClick()
        idle()
        assertEquals(listOf("Curso de Português"), texts(R.id.homeCourseTextTitle))
        assertEquals(listOf(main.getString(R.string.home_course_inactive)), texts(R.id.homeCourseTextRemainingTime))
        val picture = all<ImageView>(R.id.homeSubjectImg).single()
        // setSaturation(0) builds the greyscale matrix. With zero tolerance, the picture's filter
        // must match it exactly.
        val grey = ColorMatrix().apply { setSaturation(0f) }
        val shown = ColorMatrix().apply { (picture.colorFilter as ColorMatrixColorFilter).getColorMatrix(this) }
        assertArrayEquals(grey.array, shown.array, 0f)
        assertEquals(listOf(View.INVISIBLE), all<View>(R.id.homeSubjectImgVignetteEffect).map { it.visibility })
    }

    @Test
    fun `an expired course without subjects still shows its card in the inactive tab, with no tiles`() {
        // Empties the subjects of the project at index 1, the expired course.
        backend.seed { it.getJSONArray("projetos").getJSONObject(1).put("disciplinas", JSONArray()) }
        openHome()
        all<View>(R.id.homeTabLayoutInactive).single().performClick()
        idle()
        assertEquals(listOf("Curso de Português"), texts(R.id.homeCourseTextTitle))
        assertEquals(emptyList<View>(), all<View>(R.id.homeSubjectImg))
    }

    @Test
    fun `the campaigns carousel shows the user's current campaigns, advances by itself, and a tap opens the link`() {
        // Removes the link from the first campaign, whose page is later tapped and must open
        // nothing.
        backend.seed { it.getJSONArray("campanhas").getJSONObject(0).remove("st_link") }
        openHome()
        val pager = all<ViewPager>(R.id.customViewPager).single()
        // of the seed's three, the expired one is left out and the consulting one is kept
        assertEquals(2, pager.adapter!!.count)
        // The carousel moves from page 0 to page 1 without any input.
        awaitMainThread { pager.currentItem == 1 }

        // For a position that already has a page, the state adapter hands back that page's
        // fragment, so the tap lands on the view being shown.
        val page = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, 1) as Fragment
        page.requireView().performClick()
        val link = nextStarted()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(backend.server.baseUrl + "static/campanha-2.html", link.dataString)
        // a campaign without a link opens nothing
        ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, 0) as Fragment).requireView().performClick()
        assertNull(shadowOf(application).peekNextStartedActivity())
    }

    @Test
    fun `a course card shows its days left and subjects, a subject tap opens it and a pull reloads from the server`() {
        openHome()
        assertEquals("Curso Preparatório", texts(R.id.homeCourseTextTitle)[0])
        // Accepts 239 or 240, so a one-day difference in the count between runs still passes.
        assertTrue(texts(R.id.homeCourseTextRemainingTime).single().matches(Regex("Faltam 2(39|40) dias")))
        val subjects = all<RecyclerView>(R.id.recyclerCourses).single()
        assertEquals(listOf("Matemática", "Física"), texts(R.id.homeSubjectTextTitle, subjects))
        assertEquals(listOf("Ana Souza", "Bruno Costa"), texts(R.id.homeSubjectTextTeacherName, subjects))
        assertEquals(listOf("20%", "0%"), texts(R.id.homeSubjectTextProgress, subjects))
        awaitMainThread { all<ImageView>(R.id.homeSubjectImg, subjects).all { it.drawable != null } }

        subjects.getChildAt(0).performClick()
        val subject = nextStarted()
        assertEquals(SubjectDetailActivity::class.java.name, subject.component!!.className)
        // These are course 11, subject 21 and matricula 1001, the first subject's ids.
        assertEquals(listOf(11, 21, 1001), listOf(SubjectDetailActivity.COURSE_ID_PARAM, SubjectDetailActivity.SUBJECT_ID_PARAM,
            SubjectDetailActivity.MATRICULA_ID_PARAM).map { subject.getIntExtra(it, 0) })

        // the student finishes the Física class on another device, then pulls Home down
        val token = post("api/login/autenticar", """{"st_login":"aluno","st_senha":"senha123"}""").getString("token")
        // Marks 480 seconds of class f1a001 as watched for module 311 under matricula 1001.
        post("api/matriz/video/f1a001/1001/periodo", """{"nu_segundos":480,"id_modulomatriz":311,"bl_assistido":1}""", token)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresH)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Only the second subject changes, from 0% to 50%; the first stays at 20%.
        awaitMainThread { all<View>(R.id.recyclerCourses).flatMap { texts(R.id.homeSubjectTextProgress, it) } == listOf("20%", "50%") }
    }

    @Test
    fun `the consulting card lists its weeks, a chosen week shows its subjects, which open with that week`() {
        openHome()
        assertEquals("Consultoria ENEM", texts(R.id.homeCourseTextTitle)[1])
        // Accepts 199 or 200 days, for the same reason as the course card.
        assertTrue(texts(R.id.homeConsultingTextRemainingTime).single().matches(Regex("(199|200) dias")))
        val weeks = all<Spinner>(R.id.homeConsultingSpinnerWeek).single().adapter
        // Four options followed by the prompt, which is placed last.
        assertEquals(listOf("Semana 1", "Semana 2", "Semana 3", "Simulado", "Selecione uma opção"), (0 until weeks.count).map { weeks.getItem(it) })

        all<Spinner>(R.id.homeConsultingSpinnerWeek).single().setSelection(1)
        // Choosing position 1 loads that week's subjects; one subject, Redação, is expected.
        awaitMainThread { texts(R.id.homeSubjectTextTitle, all<RecyclerView>(R.id.recyclerConsults).single()) == listOf("Redação") }
        all<RecyclerView>(R.id.recyclerConsults).single().getChildAt(0).performClick()
        val details = nextStarted()
        assertEquals(ConsultingDetailsActivity::class.java.name, details.component!!.className)
        // The details screen receives week 1 for the selection at position 1.
        assertEquals(1, details.getIntExtra(ConsultingDetailsActivity.WEEK_PARAM, 0))

        // the exam week opens the exam, once, with a key the server hands out
        all<Spinner>(R.id.homeConsultingSpinnerWeek).single().setSelection(3)
        // Position 3 is the Simulado entry, which starts an outside link instead of showing
        // subjects.
        val exam = awaitStarted()
        // The key must be 32 word characters.
        assertTrue(exam.dataString!!.matches(Regex(Regex.escape(backend.server.baseUrl) + "simulado/4\\?chave=\\w{32}")))
        // Ten more passes with nothing started show that the exam opened only once.
        repeat(10) { idle() }
        assertNull(shadowOf(application).peekNextStartedActivity())
    }

    @Test
    fun `with a second consulting of one week, choosing a later week on the first keeps both cards on Home`() {
        backend.seed {
            // Copies the consulting project at index 2 as project 32, keeping only its first
            // content, so it has one week.
            val short = JSONObject(it.getJSONArray("projetos").getJSONObject(2).toString())
                .put("id_projetopedagogico", 32).put("st_tituloexibicao", "Consultoria Redação")
            short.getJSONObject("consultoria").apply { put("conteudos", JSONArray().put(getJSONArray("conteudos").getJSONObject(0))) }
            it.getJSONArray("projetos").put(short)
            // A copied matricula, 2002, enrols the student in the new project.
            it.getJSONArray("matriculas").put(JSONObject(it.getJSONArray("matriculas").getJSONObject(2).toString())
                .put("id_matricula", 2002).put("id_projetopedagogico", 32))
        }
        main = loginAs() as AppCompatActivity
        awaitMainThread { cover.visibility == View.GONE && texts(R.id.homeCourseTextTitle).size == 3 }
        // Picks the original consulting by its five spinner entries, four options plus the prompt,
        // and selects position 2.
        all<Spinner>(R.id.homeConsultingSpinnerWeek).single { it.adapter.count == 5 }.setSelection(2)
        repeat(5) { idle() }
        assertEquals(listOf("Curso Preparatório", "Consultoria ENEM", "Consultoria Redação"), texts(R.id.homeCourseTextTitle))
        // Both consulting cards still have their subject lists after the selection.
        assertEquals(2, all<RecyclerView>(R.id.recyclerConsults).size)
    }

    @Test
    fun `last videos show the time watched, and a tap opens that video`() {
        openHome()
        assertEquals(listOf("Aula 1 - Movimento uniforme", "Aula 2 - Equações do 1º grau"), texts(R.id.videoName))
        // Each entry shows time watched over the video's length.
        assertEquals(listOf("02:00/08:00", "05:00/12:00"), texts(R.id.progressVideoText))

        // Index 1 is the second card, Aula 2.
        all<View>(R.id.cardLastVIdeos)[1].performClick()
        val video = nextStarted()
        assertEquals(SubjectDetailActivity::class.java.name, video.component!!.className)
        assertEquals("LAST_VIDEOS", video.getStringExtra(SubjectDetailActivity.ORIGIN_PAGE_PARAM))
        assertEquals("a1b2c4", JSONObject(video.getStringExtra(SubjectDetailActivity.VIDEO_PARAM)!!).getString("sambaId"))
        // Module 301 is added to the ids because the video opens inside its module.
        assertEquals(listOf(11, 21, 301, 1001), listOf(SubjectDetailActivity.COURSE_ID_PARAM, SubjectDetailActivity.SUBJECT_ID_PARAM,
            SubjectDetailActivity.MODULE_ID_PARAM, SubjectDetailActivity.MATRICULA_ID_PARAM).map { video.getIntExtra(it, 0) })
        val subject = follow(video)
        // Following the intent shows the chosen class's name on the subject page.
        awaitMainThread { subject.findViewById<TextView>(R.id.courseDetailsTextClassName).text == "Aula 2 - Equações do 1º grau" }
    }

    @Test
    fun `from the second loading cycle on, the cover still waits for the last videos`() {
        openHome()
        repeat(20) { Thread.sleep(50); idle() } // every answer to the opening requests is in
        // a cycle opened by the active tab and cancelled by the inactive one: the gate starts afresh
        all<View>(R.id.homeTabLayoutActive).single().performClick()
        all<View>(R.id.homeTabLayoutInactive).single().performClick()
        idle()
        // The fragment is fetched so the test can call its view model's loads directly.
        val home = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as HomeFragment
        // Three of the four loads are requested. After twenty passes the cover is still shown,
        // because the last videos have not answered.
        home.viewModel.getCourses()
        home.viewModel.getConsultings()
        home.viewModel.getCampaings()
        repeat(20) { Thread.sleep(50); idle() }
        assertEquals(View.VISIBLE, cover.visibility)
        // Requesting the last videos completes the cycle and the cover goes.
        home.viewModel.getLastVideos()
        awaitMainThread { cover.visibility == View.GONE }
    }

    @Test
    fun `a live event on the server shows the live icon, which opens the live events, and the search icon opens Search`() {
        openHome()
        val live = main.findViewById<View>(R.id.homeIconLive)
        assertEquals(View.VISIBLE, live.visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.homeIconLiveOff).visibility)
        live.performClick()
        assertEquals(LiveEventsActivity::class.java.name, nextStarted().component!!.className)
        main.findViewById<View>(R.id.homeIconSearch).performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun `Maximize and Planner open the addresses the server hands out`() {
        openHome()
        main.findViewById<View>(R.id.homeIconMaximize).performClick()
        val maximize = awaitStarted()
        assertEquals(Intent.ACTION_VIEW, maximize.action)
        // The Maximize address carries a 32-character access key and ends at the #/busca fragment.
        assertTrue(maximize.dataString!!.matches(Regex(Regex.escape(main.getString(R.string.url_maximize)) + "\\?chaveDeAcesso=\\w{32}#/busca")))

        all<View>(R.id.homeCourseTextPlanner).single().performClick()
        val planner = awaitStarted()
        assertEquals(Intent.ACTION_VIEW, planner.action)
        // the app checked the address with the planner before opening it
        val token = backend.server.lastPrinted(Regex("GET /planner/acesso\\?token=(\\w+) -> 200"))
        // The opened address uses the same token that the server answered with 200.
        assertEquals(backend.server.baseUrl + "planner/acesso?token=" + token, planner.dataString)
    }

    @Test
    fun `with nothing live, no expired course and a planner refusing, Home shows the plain badge, the empty tab, the planner alert`() {
        backend.seed {
            // Zero token minutes makes the planner refuse. An empty broadcast list leaves nothing
            // live. Removing matricula index 1 drops the expired course.
            it.getJSONObject("config").put("plannerTokenMinutes", 0)
            it.put("transmissoes", JSONArray())
            it.getJSONArray("matriculas").remove(1)
        }
        openHome()
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.homeIconLive).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.homeIconLiveOff).visibility)

        all<View>(R.id.homeCourseTextPlanner).single().performClick()
        awaitMainThread { texts(R.id.snackbar_text, main.window.decorView).any { it.contains(main.getString(R.string.planner_alert)) } }
        // A refused planner shows its alert and starts no activity.
        assertNull(shadowOf(application).peekNextStartedActivity())

        all<View>(R.id.homeTabLayoutInactive).single().performClick()
        idle()
        assertEquals(emptyList<String>(), texts(R.id.homeCourseTextTitle))
        // The empty-tab message is found among the views that have no id.
        assertTrue(all<View>(View.NO_ID).any { it is TextView && it.text == "Você não tem cursos expirados." })
    }

    /** A request to the server as another device of the student would make it. */
    private fun post(path: String, body: String, token: String? = null): JSONObject {
        // Sends a JSON body, with a bearer token when one is given, and parses the reply as JSON.
        // A reply with an error status makes inputStream throw, so the test fails at that point.
        val connection = URL(backend.server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
