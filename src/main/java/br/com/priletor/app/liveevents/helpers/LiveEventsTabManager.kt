/*
 * Shows which of two tabs, Upcoming and Previous, is selected inside the given layout view, and
 * reports taps on them to a listener. The init block sets up click handlers and then applies the
 * initial tab, so the passed layout must already contain both tab and underline views. A tap first
 * updates the tab visuals and then calls the listener.
 */
package br.com.priletor.app.liveevents.helpers

import android.view.View
import android.widget.LinearLayout
import br.com.priletor.R
import br.com.priletor.util.extensions.isVisible

class LiveEventsTabManager(
    private val liveEventsTabLayout: View,
    private val listener: Listener,
    initialState: LiveEventsTab
) {

    init {
        initClickListeners()
        selectTab(initialState)
    }

    private fun initClickListeners() {
        // Each handler reselects its tab even if it is already selected, and calls the listener
        // every time.
        liveEventsTabLayout.findViewById<LinearLayout>(R.id.liveEventsTabLayoutUpcoming).setOnClickListener {
            selectTab(LiveEventsTab.UPCOMING)
            listener.onUpcomingClicked()
        }

        liveEventsTabLayout.findViewById<LinearLayout>(R.id.liveEventsTabLayoutPrevious).setOnClickListener {
            selectTab(LiveEventsTab.PREVIOUS)
            listener.onPreviousClicked()
        }
    }

    private fun updatePreviousTab(isSelected: Boolean) {
        liveEventsTabLayout.findViewById<LinearLayout>(R.id.liveEventsTabLayoutPrevious).isSelected = isSelected
        liveEventsTabLayout.findViewById<View>(R.id.liveEventsUnderlinePrevious).isVisible(isSelected)
    }
    private fun updateUpcomingTab(isSelected: Boolean) {
        liveEventsTabLayout.findViewById<LinearLayout>(R.id.liveEventsTabLayoutUpcoming).isSelected = isSelected
        liveEventsTabLayout.findViewById<View>(R.id.liveEventsUnderlineUpcoming).isVisible(isSelected)
    }

    /**
     * Any value other than UPCOMING selects Previous, so each call leaves exactly one tab marked
     * selected with its underline shown and the other cleared. Calling it from outside changes the
     * highlight without notifying the listener.
     */
    fun selectTab(state: LiveEventsTab) {
        if (state == LiveEventsTab.UPCOMING) {
            updateUpcomingTab(true)
            updatePreviousTab(false)
        } else {
            updateUpcomingTab(false)
            updatePreviousTab(true)
        }
    }

    interface Listener {
        fun onUpcomingClicked()
        fun onPreviousClicked()
    }

    enum class LiveEventsTab {
        UPCOMING, PREVIOUS
    }
}
