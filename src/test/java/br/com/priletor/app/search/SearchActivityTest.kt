/*
 * Searches from Home and checks each result group against the stub backend's seed: subjects for
 * one term, classes for another, and the empty-state message for a third. The private open helper
 * taps whichever result view is showing, follows to the subject page and returns the subject and
 * class names it shows. This checks that both kinds of result lead to the right page.
 */
package br.com.priletor.app.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.shown
import br.com.priletor.testing.App.texts
import br.com.priletor.testing.App.type
import br.com.priletor.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule val backend = Backend()

    /** Taps the card of [results] that shows [text]; returns the subject page's subject and class once loaded. */
    private fun open(results: RecyclerView, text: String): List<String> {
        // Picks the first laid-out row that shows the text; only attached children are searched,
        // so the row must be on screen.
        val row = (0 until results.childCount).map(results::getChildAt).first { shown(it, text) != null }
        // Tries the subject item, then the video card, and taps the first one that is shown, so
        // one helper serves both kinds of result.
        listOf(R.id.subjectItem, R.id.cardVideos).map { row.findViewById<View>(it) }.first { it.isShown }.performClick()
        val page = follow(nextStarted()) as SubjectDetailActivity
        val subject = page.findViewById<TextView>(R.id.courseDetailsTextSubjectName)
        // The page fills its names after it starts; an empty subject name means it has not loaded
        // yet.
        awaitMainThread { subject.text.isNotEmpty() }
        return listOf(subject, page.findViewById(R.id.courseDetailsTextClassName)).map { it.text.toString() }
    }

    @Test
    fun `a search lists the server's subjects and classes, each opening its subject page, and shows the empty state when nothing is found`() {
        loginAs().findViewById<View>(R.id.homeIconSearch).performClick()
        val search = follow(nextStarted()) as SearchActivity
        val field = search.findViewById<EditText>(R.id.searchViewTextInputEditText)
        val results = search.findViewById<RecyclerView>(R.id.searchItemsRecyclerView)

        type(field, "física")
        // The first search uses the search button and the later ones use the keyboard's Done
        // action, so both triggers are covered.
        search.findViewById<View>(R.id.searchButton).performClick()
        awaitMainThread { texts(results).isNotEmpty() }
        assertEquals(listOf("Disciplinas", "Curso Preparatório", "Física", "Bruno Costa"), texts(results))
        assertEquals(listOf("Física", "Aula 1 - Movimento uniforme"), open(results, "Física"))

        type(field, "queda")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Waits for the classes header instead of any text, because the earlier subject results
        // stay on screen until the new ones arrive.
        awaitMainThread { texts(results).contains("Aulas") }
        assertEquals(listOf("Aulas", "Aula 2 - Queda livre", "Bruno Costa"), texts(results))
        assertEquals(listOf("Física", "Aula 2 - Queda livre"), open(results, "Aula 2 - Queda livre"))

        type(field, "química")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The wait for exactly the empty-state message is this test's last check.
        awaitMainThread { texts(results) == listOf("Nenhum resultado encontrado.") }
    }
}
