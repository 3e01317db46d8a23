/*
 * Checks that video downloads follow the download-only-on-Wi-Fi preference. wifi flips the device
 * state and broadcasts a connectivity change, which lets the app pause or resume a running
 * download. Each test opens a favorite module's details, taps a video row's download icon, and
 * watches both SambaDownloadManager and the row's progress bar. MainActivity keeps flags in its
 * companion that survive across tests, so newProcess resets them before and after each test.
 */
package br.com.priletor.app.main

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.preference.PreferenceManager
import br.com.priletor.R
import br.com.priletor.app.personalcourses.openFavoriteModule
import br.com.priletor.app.personalcourses.videoRow
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App
import br.com.priletor.testing.Backend
import com.sambatech.player.offline.SambaDownloadManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityConnectivityTest {
    @get:Rule val backend = Backend()

    /** The device's Wi-Fi comes or goes, and the system broadcasts the connectivity change. */
    @Suppress("DEPRECATION")
    private fun wifi(connected: Boolean) {
        App.wifi(connected)
        // Changing the state alone does not notify receivers; broadcasting CONNECTIVITY_ACTION
        // does, and idle then runs whatever they posted to the main thread.
        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    /** MainActivity's companion flags outlive a test's application: each test starts and ends with them as a new process has them. */
    @Before @After
    fun newProcess() {
        MainActivity.isDownloading = false
        MainActivity.internetStatus = true
    }

    @Test
    fun `with download only on Wi-Fi on, losing Wi-Fi stops a download when it runs, and regaining it restarts it`() {
        val (_, details) = openFavoriteModule()
        wifi(false)
        details.videoRow().findViewById<View>(R.id.download_icon).performClick()
        awaitMainThread { details.videoRow().findViewById<View>(R.id.progressDownload).visibility == View.VISIBLE }
        // Five idle passes give the download room to finish if it were not paused; the assertions
        // require it to be unfinished and still showing progress.
        repeat(5) { idle() }
        assertFalse(SambaDownloadManager.getInstance().isDownloaded("a1b2c5"))
        assertEquals(View.VISIBLE, details.videoRow().findViewById<View>(R.id.progressDownload).visibility)

        wifi(true)
        awaitMainThread { SambaDownloadManager.getInstance().isDownloaded("a1b2c5") }
        assertEquals(View.GONE, details.videoRow().findViewById<View>(R.id.progressDownload).visibility)
    }

    @Test
    fun `after a download has completed, Wi-Fi coming back again lets a later download stop and restart with it`() {
        // Adds a copy of the first favorite with another video id and class position 1, so the
        // module lists two videos, rows 0 and 1.
        backend.seed { it.getJSONArray("favoritos").put(JSONObject(it.getJSONArray("favoritos").getJSONObject(0).toString())
            .put("id_samba_id", "a1b2c4").put("st_aulapos", "1")) }
        val (_, details) = openFavoriteModule()
        val downloaded = { listOf("a1b2c4", "a1b2c5").count { SambaDownloadManager.getInstance().isDownloaded(it) } }
        details.videoRow(0).findViewById<View>(R.id.download_icon).performClick()
        awaitMainThread { downloaded() == 1 }
        // Cycling off, on and off after the first download has completed checks that the finished
        // download does not stop the second one from pausing without Wi-Fi.
        wifi(false)
        wifi(true)
        wifi(false)
        details.videoRow(1).findViewById<View>(R.id.download_icon).performClick()
        awaitMainThread { details.videoRow(1).findViewById<View>(R.id.progressDownload).visibility == View.VISIBLE }
        repeat(5) { idle() }
        // Only the first video is downloaded while Wi-Fi is off.
        assertEquals(1, downloaded())

        wifi(true)
        awaitMainThread { downloaded() == 2 }
    }

    @Test
    fun `with download only on Wi-Fi off, a download runs to the end without Wi-Fi`() {
        val (_, details) = openFavoriteModule()
        // commit writes synchronously, so the preference is off before Wi-Fi is lost and before
        // the download starts.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putBoolean(application.getString(R.string.config_key_download_wifi_only), false).commit()
        wifi(false)
        details.videoRow().findViewById<View>(R.id.download_icon).performClick()
        awaitMainThread { SambaDownloadManager.getInstance().isDownloaded("a1b2c5") }
    }
}
