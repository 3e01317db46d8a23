/*
 * Walks the subject evaluation flow against the fake backend. The evaluate link on an open subject
 * page starts EvaluateActivity, which lists the server's questions as rows of rating stars. The
 * comment box stays hidden and sending stays disabled until every row has a grade. Sending posts
 * the grades with the comment, and the test reads that request back from the server's printed log.
 * ConfirmEvaluationActivity then follows, and its link closes only itself, so the subject page
 * underneath is still running.
 */
package br.com.priletor.app.evaluation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.openSubject
import br.com.priletor.testing.App.texts
import br.com.priletor.testing.App.type
import br.com.priletor.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvaluateActivityTest {
    @get:Rule val backend = Backend()

    @Test
    fun `a subject is evaluated from its page, a rating bar per question, then the comment, the grades stored and the thanks leading back`() {
        val subject = openSubject(loginAs(), "Física")
        subject.findViewById<View>(R.id.courseDetailsLinkEvaluateCourse).performClick()
        val evaluate = follow(nextStarted()) as EvaluateActivity
        val questions = evaluate.findViewById<RecyclerView>(R.id.evaluateRecyclerView)
        // The question rows and the header text are both filled in after the screen starts, so the
        // test polls until both are present before reading either.
        awaitMainThread { questions.childCount == 3 && evaluate.findViewById<TextView>(R.id.evaluateTextSubjectName).text.isNotEmpty() }
        assertEquals(listOf("Física", "Bruno Costa"), listOf(R.id.evaluateTextSubjectName, R.id.evaluateTextTeacherName)
            .map { evaluate.findViewById<TextView>(it).text.toString() })
        // the server's last question is the comment box
        assertEquals(listOf("Clareza do professor", "Qualidade do material", "Qualidade dos vídeos"), texts(questions))
        val comment = evaluate.findViewById<View>(R.id.evaluateCriteriaComment)
        val send = evaluate.findViewById<View>(R.id.evaluateCommentButton)

        // Each row is paired with its grade by position: row 0 gets 5, row 1 gets 4 and row 2 gets
        // 3. The check before each tap shows that the box stays locked while any row is still
        // ungraded, even with two of the three graded.
        listOf(5, 4, 3).forEachIndexed { row, grade ->
            assertFalse(comment.isShown || send.isEnabled)
            // a tap on the grade's star
            (questions.getChildAt(row).findViewById<ViewGroup>(R.id.evaluateCriteriaRatingbar).getChildAt(grade - 1)).performClick()
        }
        assertTrue(comment.isShown && send.isEnabled)
        type(evaluate.findViewById(R.id.evaluateCommentEditText), "Ótimas aulas")
        send.performClick()
        awaitMainThread { evaluate.isFinishing }
        // The captured group is the request body up to its timestamp field. It expects question
        // ids 1 to 3 in row order with grades 5, 4 and 3, so any change to field names or their
        // order breaks this comparison.
        assertEquals(
            """{"st_comentario":"Ótimas aulas","avaliacoes":[{"id_avaliacaoqualidadedisciplinapergunta":1,"nu_nota":5},""" +
                """{"id_avaliacaoqualidadedisciplinapergunta":2,"nu_nota":4},{"id_avaliacaoqualidadedisciplinapergunta":3,"nu_nota":3}]""",
            backend.server.lastPrinted(Regex("""evaluation of subject 22 by aluno: (.*),"em":"""))
        )

        // The thanks screen is started only after the evaluation screen has finished.
        val thanks = follow(nextStarted()) as ConfirmEvaluationActivity
        awaitMainThread { thanks.findViewById<View>(R.id.confirmEvaluationLink).hasOnClickListeners() }
        thanks.findViewById<View>(R.id.confirmEvaluationLink).performClick()
        assertTrue(thanks.isFinishing)
        // The subject page is not finishing, so closing the thanks screen leaves the user back on
        // it.
        assertFalse(subject.isFinishing)
    }
}
