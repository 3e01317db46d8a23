/*
 * Logs in against a fresh stub backend and opens the first course card on Home. It then checks
 * that opening the subject shows exactly one new dialog, that the dialog holds a BlurView, and
 * that the dialog is dismissed once the subject's name appears.
 */
package br.com.priletor.util.dialogs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.Backend
import eightbitlab.com.blurview.BlurView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LoadingDialogTest {
    @get:Rule val backend = Backend()

    @Test
    fun `the blurred loading dialog shows while a subject opened from Home loads, and goes away once it has`() {
        val main = loginAs()
        awaitMainThread { main.findViewById<RecyclerView>(R.id.recyclerCourses)?.childCount == 2 }
        // Dialogs shown before the click are counted so that drop keeps only those the subject
        // page opened.
        val before = ShadowDialog.getShownDialogs().size
        main.findViewById<RecyclerView>(R.id.recyclerCourses).getChildAt(0).performClick()

        val subject = follow(nextStarted()) as SubjectDetailActivity
        awaitMainThread { subject.findViewById<TextView>(R.id.courseDetailsTextSubjectName).text == "Matemática" }
        val shown = ShadowDialog.getShownDialogs().drop(before)
        assertEquals(listOf(true), shown.map { it.findViewById<BlurView>(R.id.loadingBlurView) != null })
        assertEquals(listOf(false), shown.map { it.isShowing })
    }
}
