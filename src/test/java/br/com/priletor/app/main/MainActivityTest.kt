/*
 * Checks MainActivity's bottom navigation when no network is reported. Switching tabs adds network
 * warning snackbars, and the test counts them through the window's view tree. Back from another
 * tab first returns to Home and then finishes the activity. The Cast button stays hidden.
 */
package br.com.priletor.app.main

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.priletor.R
import br.com.priletor.app.main.home.HomeFragment
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val backend = Backend()

    @Test
    fun `offline, the tabs but Downloads and Mais warn of the network, Back returns to Home and then leaves, and no Cast button shows`() {
        val main = loginAs() as MainActivity
        val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
        // Recursively walks the view tree and counts each snackbar text that contains the network
        // error message.
        fun warnings(view: View = main.window.decorView): Int = when {
            view is TextView && view.id == R.id.snackbar_text && view.text.contains(main.getString(R.string.error_network)) -> 1
            view is ViewGroup -> (0 until view.childCount).sumOf { warnings(view.getChildAt(it)) }
            else -> 0
        }
        // A null active network info makes the app see no connection.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The counts accumulate because earlier snackbars stay in the tree. Favorites brings the
        // count to 1, Downloads adds none, chat brings it to 2, and settings adds none.
        listOf(
            R.id.navigation_favorites to 1,
            R.id.navigation_downloads to 1,
            R.id.navigation_chat to 2,
            R.id.navigation_settings to 2
        ).forEach { (tab, shown) ->
            tabs.selectedItemId = tab
            idle()
            assertEquals(shown, warnings())
        }

        // The first Back goes from the settings tab to Home and does not finish.
        main.onBackPressed()
        idle()
        assertEquals(R.id.navigation_home, tabs.selectedItemId)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is HomeFragment)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        // the Cast stand-in reports no device
        assertEquals(View.GONE, main.findViewById<View>(R.id.mainButtonCast).visibility)
    }
}
