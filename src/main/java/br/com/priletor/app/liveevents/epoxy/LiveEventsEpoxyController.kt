/*
 * Turns a list of live events into one Epoxy row per event and remembers which tab, upcoming or
 * previous, was last picked. Callers push data through updateLiveEvents, which replaces the list
 * and asks Epoxy to rebuild. Tab clicks that reach this controller are recorded and then passed on
 * to the outer tab listener.
 */
package br.com.priletor.app.liveevents.epoxy

import br.com.priletor.api.user.models.LiveEvent
import br.com.priletor.app.liveevents.epoxy.epoxymodels.LiveEventsEpoxyModel
import br.com.priletor.app.liveevents.helpers.LiveEventsTabManager
import br.com.priletor.util.DateUtil
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.EpoxyController

class LiveEventsEpoxyController(
    val resourceUtil: ResourceUtil,
    val glideImageLoader: GlideImageLoader,
    val dateUtil: DateUtil,
    val liveEventsTabListener: LiveEventsTabManager.Listener,
    val itemClickListener: LiveEventsEpoxyModel.Listener
) : EpoxyController(), LiveEventsTabManager.Listener {

    companion object {
        const val LIVE_EVENT_MODEL_ID_PREFIX = "live_event_"
    }

    var liveEventsTabState: LiveEventsTabManager.LiveEventsTab = LiveEventsTabManager.LiveEventsTab.UPCOMING
    /**
     * Read on every build; updateLiveEvents refills it and then requests a rebuild.
     */
    var liveEvents: MutableList<LiveEvent> = ArrayList()

    override fun buildModels() {
        buildLiveEventsModel()
    }

    fun buildLiveEventsModel() {
        for (liveEvent in liveEvents) {
            LiveEventsEpoxyModel(glideImageLoader, dateUtil, resourceUtil, liveEvent, itemClickListener)
                .id("${LIVE_EVENT_MODEL_ID_PREFIX}_${liveEvent.videoId}")
                .addTo(this)
        }
    }

    /**
     * Records the tab before forwarding, so the listener already sees the new state if it reads
     * liveEventsTabState.
     */
    override fun onPreviousClicked() {
        liveEventsTabState = LiveEventsTabManager.LiveEventsTab.PREVIOUS
        liveEventsTabListener.onPreviousClicked()
    }

    override fun onUpcomingClicked() {
        liveEventsTabState = LiveEventsTabManager.LiveEventsTab.UPCOMING
        liveEventsTabListener.onUpcomingClicked()
    }

    fun updateLiveEvents(liveEvents: List<LiveEvent>?) {
        // Clearing first means a null list leaves no rows at all instead of keeping the old ones.
        this.liveEvents.clear()
        if (liveEvents != null) {
            this.liveEvents.addAll(liveEvents)
        }
        // Only schedules a rebuild; buildModels then reads the refilled list.
        requestModelBuild()
    }
}
