/*
 * Follows one video through the download cycle: downloaded from a favourited module, listed under
 * the Downloads tab, played, then deleted. The download icon's drawable resource, read back
 * through Robolectric's shadow, is the state signal: ic_trash once the video is stored,
 * ic_download_off after deletion. Comparing the player's media with the download manager's record
 * shows that playback comes from the stored copy.
 */
package br.com.priletor.app.personalcourses.downloads

import android.view.View
import android.widget.ImageView
import br.com.priletor.R
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.app.personalcourses.openFavoriteModule
import br.com.priletor.app.personalcourses.openFirstModule
import br.com.priletor.app.personalcourses.openTab
import br.com.priletor.testing.App.texts
import br.com.priletor.app.personalcourses.videoRow
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.Backend
import com.sambatech.player.SambaPlayer
import com.sambatech.player.offline.SambaDownloadManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadsFragmentTest {
    @get:Rule val backend = Backend()

    /**
     * Reads the resource the row's download icon drawable was created from, so the tests compare
     * resource ids instead of pixels.
     */
    private fun View.downloadIcon() = shadowOf(findViewById<ImageView>(R.id.download_icon).drawable).createdFromResId

    @Test
    fun `a downloaded video's project is listed under Downloads, plays from the download manager and is deleted from there`() {
        val (main, favorite) = openFavoriteModule()
        favorite.videoRow().findViewById<View>(R.id.download_icon).performClick()
        // The download finishes after the tap returns, so the test waits until the icon turns into
        // the trash drawable, meaning the video is stored.
        awaitMainThread { favorite.videoRow().downloadIcon() == R.drawable.ic_trash }

        val downloads = main.openTab(R.id.navigation_downloads)!!
        assertEquals(
            listOf("Downloads", "Curso Preparatório", "Matemática", "Ana Souza", "Módulo 1", "Módulo 1 - Álgebra", "1 vídeo"),
            texts(downloads.requireView())
        )
        val details = openFirstModule(main)
        // Only positions 0, 7 and 8 are compared: the screen title and the video row's two labels.
        // The texts between them are not checked.
        assertEquals(listOf("Downloads", "Aula 3", "Aula 3 - Equações do 2º grau"), texts(details.window.decorView).filterIndexed { i, _ -> i in listOf(0, 7, 8) })
        val row = details.videoRow()
        // Rows reached from Downloads hide the unfavourite button, unlike the same row opened from
        // Favoritos.
        assertEquals(View.GONE, row.findViewById<View>(R.id.unfavoriteButton).visibility)
        assertEquals(R.drawable.ic_trash, row.downloadIcon())

        row.findViewById<View>(R.id.videoButton).performClick()
        val player = follow(nextStarted()).findViewById<SambaPlayer>(R.id.courseDetailsSambaPlayer)
        awaitMainThread { player.media != null }
        // Matching the project hash the download manager stored ties playback to the downloaded
        // copy.
        assertEquals(SambaDownloadManager.getInstance().getDownloadedMedia("a1b2c5").projectHash, player.media.projectHash)
        assertEquals("a1b2c5", player.media.id)

        // The same icon, now showing the trash drawable, deletes the download; the toast is the
        // sign that the deletion finished.
        row.findViewById<View>(R.id.download_icon).performClick()
        awaitMainThread { ShadowToast.getTextOfLatestToast() == "Video deletado" }
        assertEquals(R.drawable.ic_download_off, row.downloadIcon())
        assertFalse(SambaDownloadManager.getInstance().isDownloaded("a1b2c5"))
        // Going to Favoritos and back makes Downloads load again. The wait for an empty list
        // covers a reload that finishes after openTab has returned a non-null list.
        main.openTab(R.id.navigation_favorites)
        val emptied = main.openTab(R.id.navigation_downloads)!!
        awaitMainThread { emptied.viewModel.getDownloadCourses()!!.isEmpty() }
        assertEquals(listOf("Downloads", "Você ainda não fez nenhum download"), texts(emptied.requireView()))
    }
}
