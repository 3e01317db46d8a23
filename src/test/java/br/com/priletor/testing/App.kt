package br.com.priletor.testing

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.injection.modules.NetworkModule
import br.com.priletor.util.SharedPreferencesManager
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric as its user would: starts it as the launcher does and follows
 * each activity it starts.
 */
object App {
    val application get() = RuntimeEnvironment.getApplication()

    /** Starts the app as the launcher does; returns the activity it lands on. */
    fun launch(): Activity = follow(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)

    fun launchAfterOnboarding(): Activity {
        SharedPreferencesManager(application).setShouldShowOnboardingAgain(false)
        return launch()
    }

    /** From the start, through Login with [user] and [password]; returns the screen the app lands on. */
    fun loginAs(user: String = "aluno", password: String = "senha123"): Activity = login(launchAfterOnboarding(), user, password)

    /** Signs in on the Login screen [login]; returns the screen the app lands on (Login when refused). */
    fun login(login: Activity, user: String, password: String): Activity {
        type(login.findViewById(R.id.loginTextInputEditTextUser), user)
        type(login.findViewById(R.id.loginTextInputEditTextPassword), password)
        return submit(login, R.id.loginButtonSubmit)
    }

    /**
     * Taps [button] on [screen] and waits for the next screen or a top snackbar; returns the screen
     * shown then ([screen] itself when it shows a snackbar).
     */
    fun submit(screen: Activity, button: Int): Activity {
        // a snackbar still shown goes first (it stays 2.75 s), so that the answer's own is told apart
        if (snackbar(screen) != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2750))
        screen.findViewById<View>(button).performClick()
        var next: Intent? = null
        awaitMainThread { next = shadowOf(application).nextStartedActivity; next != null || screen.isFinishing || snackbar(screen) != null }
        return next?.let { follow(it) } ?: screen
    }

    /** The text of the top snackbar [screen] shows (title and message on two lines), or null. */
    fun snackbar(screen: Activity): String? = screen.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** Builds the activity of [intent] and each activity of the app it starts in turn; returns the last one. */
    fun follow(intent: Intent): Activity {
        var next: Intent? = intent
        var activity: Activity? = null
        while (next != null) {
            if (next.component == null) {
                // another app's screen, such as the permission dialog: not followed
                next = shadowOf(application).nextStartedActivity
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, next).setup().get()
            idle()
            next = shadowOf(application).nextStartedActivity
        }
        return activity!!
    }

    /** The first view of [root]'s tree (itself included) that [match] accepts. */
    fun find(root: View, match: (View) -> Boolean): View? = if (match(root)) root else
        (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** The TextView with [id] and [text] on [activity]'s screen. */
    fun findText(activity: Activity, id: Int, text: String) =
        find(activity.window.decorView) { it.id == id && (it as TextView).text.toString() == text }

    /** Taps [view] where a finger would: on it or on the nearest parent that listens for taps. */
    fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        idle()
    }

    fun nextStarted(): Intent = shadowOf(application).nextStartedActivity!!

    fun type(field: EditText, text: String) {
        field.setText(text)
        idle()
    }

    /** The device's Wi-Fi connects or goes (no broadcast). */
    @Suppress("DEPRECATION")
    fun wifi(connected: Boolean) = shadowOf(application.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(
        ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, connected))

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Runs what the main thread has due, the next frames (layout) included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Waits up to twenty seconds (a loaded machine is slow) for [condition], running on the main thread what its workers post. */
    fun awaitMainThread(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    /** From Main's Home, taps the subject or video card that shows [subject]; returns its loaded subject page. */
    fun openSubject(main: Activity, subject: String): SubjectDetailActivity {
        var card: View? = null
        awaitMainThread { card = shown(main.window.decorView, subject); card != null }
        while ((card!!.parent as View) !is RecyclerView) card = card!!.parent as View
        card!!.performClick()
        return (follow(nextStarted()) as SubjectDetailActivity).also { page ->
            awaitMainThread { page.findViewById<TextView>(R.id.courseDetailsTextSubjectName)?.text == subject }
        }
    }

    /** The texts shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under [view] that shows [text]. */
    fun shown(view: View, text: String): View? = find(view) { it.isShown && (it as? TextView)?.text?.toString() == text }
}

/** A fresh stub backend for each test, with the app pointed at it. */
class Backend : ExternalResource() {
    lateinit var server: StubServer

    override fun before() = start(null)

    /** Restarts the server on a copy of its seed changed by [edit] (before the app is launched). */
    fun seed(edit: (JSONObject) -> Unit) {
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText(JSONObject(File("stubs/server/seed.json").readText()).apply(edit).toString())
        server.close()
        start(file)
    }

    private fun start(seed: File?) {
        server = StubServer(seed)
        System.setProperty(NetworkModule.API_BASE_URL_PROPERTY, server.baseUrl)
    }

    override fun after() {
        System.clearProperty(NetworkModule.API_BASE_URL_PROPERTY)
        server.close()
    }
}
