/*
 * Checks the live events screen against the backend's seeded broadcasts. The header shows the
 * event that is live now, and the list shows upcoming events first. The previous tab lists past
 * events with their elapsed time. A tap on the header or on a row opens that event's YouTube
 * video. The second test trims the seed to a single past event and checks that the header falls
 * back to it and that Home offers the off icon as the entry point.
 */
package br.com.priletor.app.liveevents

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.texts
import br.com.priletor.testing.Backend
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LiveEventsActivityTest {
    @get:Rule val backend = Backend()

    /**
     * Takes the next started intent and compares its action and data as one pair, so a failure
     * reports both values together.
     */
    private fun assertOpens(video: String) =
        with(nextStarted()) { assertEquals(Intent.ACTION_VIEW to "vnd.youtube:$video", action to dataString) }

    @Test
    fun `live events show the live one on top, the upcoming and previous tabs with their elapsed time, and a tap opens the video`() {
        loginAs().findViewById<View>(R.id.homeIconLive).performClick()
        val live = follow(nextStarted()) as LiveEventsActivity
        val events = live.findViewById<RecyclerView>(R.id.liveEventsRecyclerView)
        // Only the upcoming event becomes a list row, because the live one is shown in the header.
        awaitMainThread { events.childCount == 1 }
        assertEquals(listOf("Ao vivo agora", "Aulão ao vivo de Matemática", "Canal Priletor"), texts(live.findViewById(R.id.thumbnail)))
        val thumbnail = live.findViewById<ImageView>(R.id.liveEventsThumbnail)
        // The header image loads asynchronously, so the test waits for a drawable before going on.
        awaitMainThread { thumbnail.drawable != null }
        assertEquals(listOf("Plantão de dúvidas de Física", "Em breve"), texts(events))

        live.findViewById<View>(R.id.liveEventsTabLayoutPrevious).performClick()
        idle()
        // published a day before they start: 4 days and 801 days ago
        assertEquals(listOf("Correção do simulado", "Há 4 dias", "Aulão de abertura", "Há 2 anos"), texts(events))
        // Child 1 is the second past row, the older event, and it opens video live0004. The header
        // still opens the live event, live0001.
        events.getChildAt(1).performClick()
        assertOpens("live0004")
        live.findViewById<View>(R.id.thumbnail).performClick()
        assertOpens("live0001")
    }

    @Test
    fun `with nothing live or upcoming, the header shows the latest past event with its elapsed time`() {
        // Keeps only the broadcast at index 3 of the seed. Its 801 days ago divides by 365 to
        // about 2.2, which is shown as "Há 2 anos".
        backend.seed { it.put("transmissoes", JSONArray().put(it.getJSONArray("transmissoes").getJSONObject(3))) }
        // With nothing live, Home shows the off icon instead, so that icon is the way into this
        // screen.
        loginAs().findViewById<View>(R.id.homeIconLiveOff).performClick()
        val live = follow(nextStarted()) as LiveEventsActivity
        awaitMainThread { texts(live.findViewById(R.id.thumbnail)).size == 3 }
        assertEquals(listOf("Há 2 anos", "Aulão de abertura", "Canal Priletor"), texts(live.findViewById(R.id.thumbnail)))
        live.findViewById<View>(R.id.thumbnail).performClick()
        assertOpens("live0004")
    }
}
