/*
 * Opens the Samba test screen and checks that its media id and project hash constants reach the
 * player, which starts playing and hides the screen's progress bar. No backend rule is used.
 */
package br.com.priletor.app.sambatest

import android.view.View
import br.com.priletor.R
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.launchAfterOnboarding
import br.com.priletor.testing.App.nextStarted
import com.sambatech.player.SambaPlayer
import com.sambatech.player.event.SambaEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Samba test screen has no route in the app: its own start() opens it, here from the app's first screen. */
@RunWith(RobolectricTestRunner::class)
class SambaTestActivityTest {
    @Test
    fun `the Samba test screen hands its media to the player, which starts and hides the loading bar`() {
        // Clears the player library's shared event bus so that only this screen's listeners
        // receive the player's events.
        SambaEventBus.clear()
        SambaTestActivity.start(launchAfterOnboarding())
        val screen = follow(nextStarted()) as SambaTestActivity
        val player = screen.findViewById<SambaPlayer>(R.id.sambaPlayer)
        // The media is set after the screen starts, so the test waits for it before comparing the
        // id and project hash.
        awaitMainThread { player.media != null }
        assertEquals(SambaTestActivity.MEDIA_PLAYPLUS_ID, player.media.id)
        assertEquals(SambaTestActivity.MEDIA_PLAYPLUS_HASH, player.media.projectHash)
        assertEquals(true, player.hasStarted())
        assertFalse(screen.findViewById<View>(R.id.sambaTestProgressBar).isShown)
    }
}
