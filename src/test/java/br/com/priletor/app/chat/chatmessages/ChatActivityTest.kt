/*
 * Logs in against the Backend rule's stub and drives the chat screens. One test selects the Chat
 * tab, waits for the conversation rows, follows the started ChatActivity, and checks its header
 * and each message's HTML, side and date tag against the seeded conversation. Another sends a
 * question from a subject page's Dúvidas link and sees it head the Chat tab's list. A third sends
 * an empty field and expects the server's refusal. The last calls the mappers alone under a fixed
 * default time zone, which it restores afterwards.
 */
package br.com.priletor.app.chat.chatmessages

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.ActiveChatResponse
import br.com.priletor.api.user.apimodels.ChatMessageResponse
import br.com.priletor.api.user.apimodels.YouTubeSnippetResponse
import br.com.priletor.api.user.mappers.ActiveChatDomainMapper
import br.com.priletor.api.user.mappers.ChatMessageDomainMapper
import br.com.priletor.api.user.mappers.SnippetDomainMapper
import br.com.priletor.api.user.mappers.ThumbnailDomainMapper
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.openSubject
import br.com.priletor.testing.App.snackbar
import br.com.priletor.testing.App.texts
import br.com.priletor.testing.App.type
import br.com.priletor.testing.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Converter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The chat with the teachers: the Chat tab's conversations, their messages, and sending. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * A new stub backend for each test, seeded with the conversations these tests read.
     */
    @get:Rule val backend = Backend()

    /** The seed conversation with Ana Souza (Matemática): the student's and the teacher's turns. */
    private val conversation = listOf(
        "Professora, não entendi a aula 2.", "Olá Maria! Reveja o exemplo do minuto 5 e me conte.",
        "Revi, mas por que o 3 passa para o outro lado negativo?", "Porque subtraímos 3 dos dois lados: a igualdade continua valendo.",
        "Ah, entendi! E quando o x aparece dos dois lados?", "Junte os termos com x de um lado e os números do outro.",
        "Fiz o exercício 4 e deu x = 2. Está certo?", "Está certo! Tente agora o exercício 5.",
        "No 5 deu x = -1/2.", "Perfeito, Maria. Bons estudos!"
    )

    /**
     * Setting selectedItemId acts as a tap on the Chat item. idle runs the main looper so the
     * tab's fragment is in place before its list is looked up, although the list may still be
     * empty.
     */
    private fun chatTab(main: Activity): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_chat
        idle()
        return main.findViewById(R.id.activeChatsListEpoxyRecyclerView)
    }

    /** The first row of the Chat tab's [list], once the conversations have come (an empty state shows before). */
    private fun firstConversation(list: RecyclerView): View {
        // An empty-state row has no activeChatDateTextView, so waiting for that view in child 0
        // means waiting for the real conversations to arrive.
        awaitMainThread { list.getChildAt(0)?.findViewById<View>(R.id.activeChatDateTextView) != null }
        return list.getChildAt(0)
    }

    /**
     * Returns teacher, course and subject, in the same order as the list row's first three texts.
     */
    private fun header(chat: Activity) = listOf(R.id.chatMessageTextTeacherName, R.id.chatMessageTextCourseName, R.id.chatMessageTextSubjectName)
        .map { chat.findViewById<TextView>(it).text.toString() }

    /** The row of [messages] at [position], scrolled into view. */
    private fun message(messages: RecyclerView, position: Int): View {
        // A RecyclerView binds only the rows near the viewport, so scrolling and idling lay out
        // the target row. Otherwise findViewHolderForAdapterPosition returns null and the !! fails
        // the test.
        messages.scrollToPosition(position)
        idle()
        return messages.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The message body is loaded into a WebView. Robolectric's shadow records the data of the last
     * loadDataWithBaseURL call, which the tests match by its closing body.
     */
    private fun View.html() = shadowOf(findViewById<WebView>(R.id.chatMessageText)).lastLoadDataWithBaseURL.data

    /** The sent indicator shows and the sent spacer (an invisible Space) pushes the bubble right; the received ones don't. */
    private fun View.isSent(): Boolean {
        // Indicators count by isShown, while spacers count by visibility other than GONE, since an
        // INVISIBLE Space still takes up room. Exactly one of each pair must count, so a row
        // showing both sides, or neither, fails here.
        val (sent, received) = listOf(R.id.chatMessageSentIndicator, R.id.chatMessageReceivedIndicator).map { findViewById<View>(it).isShown }
        val (sentSpacer, receivedSpacer) = listOf(R.id.chatMessageSentSpacer, R.id.chatMessageReceivedSpacer).map { findViewById<View>(it).visibility != View.GONE }
        assertTrue(sent != received && sentSpacer != receivedSpacer)
        return sent && sentSpacer
    }

    @Test
    fun `the Chat tab lists the conversations, and a tap opens the messages in order, the student's on the sent side`() {
        val row = firstConversation(chatTab(loginAs()))
        assertEquals(listOf("Ana Souza", "Curso Preparatório", "Matemática"), texts(row).take(3))
        val date = row.findViewById<TextView>(R.id.activeChatDateTextView).text.toString()
        // Only the shape is checked: two digits, a slash, two digits, a space, then hour and
        // minute.
        assertTrue(date, date.matches(Regex("""\d\d/\d\d \d\d:\d\d""")))
        val picture = row.findViewById<ImageView>(R.id.activeChatImgTeacher)
        // Waits until the avatar's drawable no longer comes from the ic_avatar_empty placeholder
        // resource.
        awaitMainThread { shadowOf(picture.drawable).createdFromResId != R.drawable.ic_avatar_empty }

        row.performClick()
        // nextStarted takes the intent the click started, and follow builds that activity.
        val chat = follow(nextStarted()) as ChatActivity
        assertEquals(listOf("Ana Souza", "Curso Preparatório", "Matemática"), header(chat))
        val messages = chat.findViewById<RecyclerView>(R.id.chatMessageRecyclerView)
        awaitMainThread { messages.adapter!!.itemCount == conversation.size }
        // scrolling on, the rows scrolled out of view are bound again to later messages
        conversation.forEachIndexed { position, text ->
            val view = message(messages, position)
            assertTrue(view.html(), view.html().endsWith("<body>$text</body></html>"))
            // The student wrote the even turns: position 0 is sent, 1 is received, and so on
            // through 9.
            assertEquals(position % 2 == 0, view.isSent())
            // the date tag heads each day's first message only (two a day, the last two a day each)
            assertEquals(position % 2 == 0 || position == 9, view.findViewById<View>(R.id.chatMessageDateTag).isShown)
        }
        // The last message's time must equal the time part of the row's date. For a row date of
        // the form 05/03 14:07, substringAfter(" ") gives 14:07.
        assertEquals(date.substringAfter(" "), message(messages, 9).findViewById<TextView>(R.id.chatMessageTimestamp).text)
    }

    @Test
    fun `a question sent from the subject page's Dúvidas is stored and starts a conversation in the Chat tab`() {
        val main = loginAs()
        // openSubject returns the subject page, and its Dúvidas link starts a ChatActivity with
        // that subject's teacher.
        openSubject(main, "Física").findViewById<View>(R.id.courseDetailsLinkQuestions).performClick()
        val chat = follow(nextStarted()) as ChatActivity
        assertEquals(listOf("Bruno Costa", "Curso Preparatório", "Física"), header(chat))
        val messages = chat.findViewById<RecyclerView>(R.id.chatMessageRecyclerView)
        val field = chat.findViewById<EditText>(R.id.chatMessageTextField)
        type(field, "Como resolvo o exercício 3?")
        chat.findViewById<View>(R.id.chatMessageSendButton).performClick()
        // A successful send shows this toast and empties the field.
        assertEquals(chat.getString(R.string.chat_message_message_sent_toast), ShadowToast.getTextOfLatestToast())
        assertEquals("", field.text.toString())
        // This conversation starts with no messages, so a single row means the sent question is
        // listed.
        awaitMainThread { messages.childCount == 1 }
        assertTrue(message(messages, 0).html().endsWith("<body>Como resolvo o exercício 3?</body></html>"))
        assertTrue(message(messages, 0).isSent())

        // Back on the same Main, the Chat tab must now list two conversations, with the new one
        // first.
        chat.finish()
        val list = chatTab(main)
        awaitMainThread { list.childCount == 2 }
        assertEquals(listOf("Bruno Costa", "Curso Preparatório", "Física"), texts(list.getChildAt(0)).take(3))
        assertEquals("Ana Souza", texts(list.getChildAt(1)).first())
    }

    @Test
    fun `an empty question is refused by the server, whose message shows over the unchanged conversation`() {
        firstConversation(chatTab(loginAs())).performClick()
        val chat = follow(nextStarted()) as ChatActivity
        val messages = chat.findViewById<RecyclerView>(R.id.chatMessageRecyclerView)
        awaitMainThread { messages.adapter!!.itemCount == conversation.size }
        // Nothing was typed, so the send carries an empty question. The server's message arrives
        // in a snackbar and the ten messages stay as they were.
        chat.findViewById<View>(R.id.chatMessageSendButton).performClick()
        awaitMainThread { snackbar(chat)?.contains("Escreva a sua pergunta.") == true }
        assertEquals(conversation.size, messages.adapter!!.itemCount)
    }

    @Test
    fun `the server's times keep the hour 12 and their minute in a conversation and its messages, and a live event's UTC time shows in the device's zone`() {
        // A converter that yields null for any body, which is enough to construct the mappers
        // called directly here.
        val converter = Converter<ResponseBody, ApiResponse> { null }
        val zone = TimeZone.getDefault()
        // The mappers and the clock work in the default zone, so it is fixed to São Paulo here and
        // restored in finally for the tests that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        try {
            val clock = SimpleDateFormat("HH:mm", Locale.getDefault())
            // the chat's local times carry seven digits of the second's fraction
            for (stamp in listOf("2026-12-10 12:30:00.0000000", "2026-12-10 12:30:00.5000000")) {
                assertEquals("12:30", clock.format(ActiveChatDomainMapper(converter).toDomainModel(listOf(ActiveChatResponse(date = stamp)))!![0].date!!))
                assertEquals("12:30", clock.format(ChatMessageDomainMapper(converter).toDomainModel(listOf(ChatMessageResponse(dateTime = stamp)))!![0].dateTime!!))
            }
            // The Z marks a UTC time. São Paulo is three hours behind UTC, so 12:30 shows as
            // 09:30.
            val event = SnippetDomainMapper(converter, ThumbnailDomainMapper(converter)).toDomainModel(YouTubeSnippetResponse(publishedAt = "2026-12-10T12:30:00Z"))
            assertEquals("09:30", clock.format(event!!.publishTime!!))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
