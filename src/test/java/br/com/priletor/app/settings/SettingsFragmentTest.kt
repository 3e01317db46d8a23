/*
 * Tests the Mais tab for a logged-in student: its three switches and the Sair row. Switch state is
 * checked three ways: the preferences themselves, the flags Main's connection helper exposes, and
 * the same preferences after the application is created again and Main is relaunched, which shows
 * the values were stored. The companion helpers select the tab and tap a row by its visible title.
 * The Meus dados tests import and share them.
 */
package br.com.priletor.app.settings

import android.view.View
import android.widget.TextView
import androidx.preference.SwitchPreferenceCompat
import br.com.priletor.R
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.main.MainActivity
import br.com.priletor.injection.modules.CacheModule
import br.com.priletor.injection.modules.NetworkModule
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.launch
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.snackbar
import br.com.priletor.testing.Backend
import br.com.priletor.util.serializers.CourseListSerializer
import br.com.priletor.util.serializers.DateAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings tab ("Mais") of the logged-in student, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @get:Rule
    val backend = Backend()

    /**
     * The string resources holding the three switches' preference keys.
     */
    private val keys = listOf(R.string.config_key_phone_data_use, R.string.config_key_download_wifi_only, R.string.config_key_autoplay)

    /**
     * Looks up each switch by its key string; the non-null assertion fails the test if a key is
     * missing from the screen.
     */
    private fun switches(settings: SettingsFragment) = keys.map { settings.findPreference<SwitchPreferenceCompat>(application.getString(it))!! }

    @Test
    fun `the three switches start on, turn off for good, and then a subject's video streams no more on mobile data`() {
        val main = loginAs() as MainActivity
        val settings = openSettings(main)
        assertTrue(switches(settings).all { it.isChecked })
        // The connection helper's three flags follow the switches.
        assertTrue(main.connectionUtil.run { wifiPlayerPref && wifiDownloadPref && autoplayPref })

        // Taps each row by its title, which turns every switch off.
        switches(settings).forEach { tap(settings, it.title.toString()) }
        assertTrue(main.connectionUtil.run { !wifiPlayerPref && !wifiDownloadPref && !autoplayPref })
        // Running onCreate again and relaunching rebuilds the app from what was stored, so
        // switches reading off show persistence and not leftover in-memory state.
        application.onCreate()
        val again = launch() as MainActivity
        assertTrue(switches(openSettings(again)).none { it.isChecked })

        // Robolectric's device is on mobile data, without Wi-Fi
        again.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_home
        val shown = ArrayList<View>()
        // findViewsWithText adds to the same list on every retry, so the list can hold repeats;
        // only its last match is used.
        awaitMainThread { again.window.decorView.findViewsWithText(shown, "Matemática", View.FIND_VIEWS_WITH_TEXT); shown.isNotEmpty() }
        // The matched text view may have no click listener itself, so the walk climbs its parents
        // and taps the first one that has one.
        generateSequence(shown.last()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val subject = follow(nextStarted())
        awaitMainThread { snackbar(subject) != null }
        // With mobile-data streaming off, opening the subject shows the not-downloaded warning
        // instead of playing.
        assertEquals(subject.getString(R.string.warn_notdownloaded), snackbar(subject))
    }

    @Test
    fun `Sair clears the session, the caches and the stored courses and opens Login, where the next start goes too`() {
        val main = loginAs() as MainActivity
        val settings = openSettings(main)
        // Inserts a stored project so that Sair can be seen clearing the database.
        runBlocking { settings.db.pedagogicalProjectDao().insert(PedagogicalProject(id = 11, name = "Curso", subjects = listOf())) }
        // Waits until the course list cache holds an entry, so its removal after Sair is a real
        // change.
        awaitMainThread { storedCourses() != null }

        tap(settings, "Sair")
        awaitMainThread { main.isFinishing }
        assertTrue(follow(nextStarted()) is LoginActivity)
        assertFalse(settings.userSession.isUserLogged())
        assertNull(storedCourses())
        assertEquals(listOf<PedagogicalProject>(), runBlocking { settings.db.pedagogicalProjectDao().getAll() })
        application.onCreate()
        // After a restart the app opens Login, so the session was cleared from storage and not
        // only from memory.
        assertTrue(launch() is LoginActivity)
    }

    /**
     * Builds the cache the same way the injection modules do, so it reads the stored entry under
     * the course list tag; null means nothing is stored.
     */
    private fun storedCourses() = CacheModule().providesCourseListCache(CourseListSerializer(NetworkModule().provideMoshi(DateAdapter())), application)
        .get(CourseCacheManager.COURSE_LIST_TAG)

    companion object {
        /** Main's tab "Mais". */
        fun openSettings(main: MainActivity): SettingsFragment {
            main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_settings
            idle()
            return main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as SettingsFragment
        }

        /** Taps the row titled [title] in the settings list. */
        fun tap(settings: SettingsFragment, title: String) {
            // Only rows currently laid out in the list are searched, and single() fails if no row,
            // or more than one, has that title.
            val list = settings.listView
            (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(android.R.id.title)?.text == title }.performClick()
            // Lets the work started by the tap run before the caller checks state.
            idle()
        }
    }
}
