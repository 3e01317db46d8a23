/*
 * Binds one live event to a list row showing its title, a rounded thumbnail and a status line, and
 * reports taps with the event's video id. The model holds the event and its helpers, and bind
 * copies the data into the holder, whose views are looked up once in bindView. The status line
 * reads as upcoming when the event's broadcast content matches the upcoming string. Otherwise it
 * says how long ago the event was published, in the largest unit with a positive count.
 */
package br.com.priletor.app.liveevents.epoxy.epoxymodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.priletor.R
import br.com.priletor.api.user.models.LiveEvent
import br.com.priletor.util.DateUtil
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.util.Date

@EpoxyModelClass(layout = R.layout.activity_live_events_list_epoxy_model_event)
open class LiveEventsEpoxyModel(
    val glideImageLoader: GlideImageLoader,
    val dateUtil: DateUtil,
    val resourceUtil: ResourceUtil,
    val liveEvent: LiveEvent,
    val listener: Listener
) : EpoxyModelWithHolder<LiveEventsEpoxyModel.LiveEventsEpoxyHolder>() {

    // Describes how long ago the event was published; a missing date counts as now
    private fun previousTime(publishTime: Date?): String {
        var pastDate = publishTime
        val actualDate = Date()

        if (pastDate == null) {
            pastDate = actualDate
        }

        // Units are tried from largest to smallest and the first positive count wins. For example,
        // 0 years, 0 months and 1 week gives "1" with the singular week label; 3 weeks uses the
        // plural label; 0 weeks and 5 days falls through to days.
        return if (dateUtil.calculateYearsBetween(pastDate, actualDate) > 0) {
            resourceUtil.getString(
                R.string.live_events_past_date,
                dateUtil.calculateYearsBetween(pastDate, actualDate).toString(),
                resourceUtil.getString(R.string.live_events_years)
            )
        } else if (dateUtil.calculateMonthsBetween(pastDate, actualDate) > 0) {
            resourceUtil.getString(
                R.string.live_events_past_date, dateUtil.calculateMonthsBetween(pastDate, actualDate).toString(),
                resourceUtil.getString(R.string.live_events_months)
            )
        } else if (dateUtil.calculateWeeksBetween(pastDate, actualDate) > 0 &&
            dateUtil.calculateWeeksBetween(pastDate, actualDate) < 2
        ) {
            resourceUtil.getString(
                R.string.live_events_past_date, dateUtil.calculateWeeksBetween(pastDate, actualDate).toString(),
                resourceUtil.getString(R.string.live_events_week)
            )
        } else if (dateUtil.calculateWeeksBetween(pastDate, actualDate) > 1) {
            resourceUtil.getString(
                R.string.live_events_past_date, dateUtil.calculateWeeksBetween(pastDate, actualDate).toString(),
                resourceUtil.getString(R.string.live_events_weeks)
            )
        } else if (dateUtil.calculateDaysBetween(pastDate, actualDate) > 0) {
            resourceUtil.getString(
                R.string.live_events_past_date, dateUtil.calculateDaysBetween(pastDate, actualDate).toString(),
                resourceUtil.getString(R.string.live_events_days)
            )
        } else if (dateUtil.calculateHoursBetween(pastDate, actualDate) > 0) {
            resourceUtil.getString(
                R.string.live_events_past_date, dateUtil.calculateHoursBetween(pastDate, actualDate).toString(),
                resourceUtil.getString(R.string.live_events_hours)
            )
        } else if (dateUtil.calculateMinutesBetween(pastDate, actualDate) > 0) {
            resourceUtil.getString(
                R.string.live_events_past_date, dateUtil.calculateMinutesBetween(pastDate, actualDate).toString(),
                resourceUtil.getString(R.string.live_events_minutes)
            )
        } else {
            resourceUtil.getString(
                R.string.live_events_past_date, resourceUtil.getString(R.string.live_events_few),
                resourceUtil.getString(R.string.live_events_seconds)
            )
        }
    }

    override fun createNewHolder(): LiveEventsEpoxyHolder {
        return LiveEventsEpoxyHolder()
    }

    /**
     * Names the same layout as the class annotation.
     */
    public override fun getDefaultLayout(): Int {
        return R.layout.activity_live_events_list_epoxy_model_event
    }

    private fun setPreviousState(holder: LiveEventsEpoxyHolder) {
        holder.liveBroadcastState.text = previousTime(liveEvent.snippet?.publishTime)
    }

    private fun setUpcomingState(holder: LiveEventsEpoxyHolder) {
        holder.liveBroadcastState.text = resourceUtil.getString(R.string.live_events_upcoming_label)
    }

    private fun setState(holder: LiveEventsEpoxyHolder) {
        // A missing snippet or missing content gives null, which never equals the string, so such
        // events show the elapsed-time text.
        if (liveEvent.snippet?.liveBroadcastContent == resourceUtil.getString(R.string.upcoming)) {
            setUpcomingState(holder)
        } else {
            setPreviousState(holder)
        }
    }

    override fun bind(holder: LiveEventsEpoxyHolder) {
        holder.videoTitle.text = liveEvent.snippet?.videoTitle
        glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
            liveEvent.snippet?.getMedium()?.url ?: "",
            holder.thumbnail
        )
        // Set on every bind because the click handler from bindView reads these fields at tap
        // time. A reused view would otherwise report the event it showed before.
        holder.youtubeId = liveEvent.videoId
        holder.listener = listener
        setState(holder)
    }

    open class LiveEventsEpoxyHolder : EpoxyHolder() {
        var listener: Listener? = null
        lateinit var videoTitle: TextView
        lateinit var liveBroadcastState: TextView
        lateinit var thumbnail: ImageView
        var youtubeId: String? = ""

        /**
         * Runs once for each inflated view, so the view lookups and the click handler stay in
         * place while different models bind into it.
         */
        override fun bindView(itemView: View) {
            videoTitle = itemView.findViewById(R.id.liveEventsEpoxyModelVideoTitle)
            liveBroadcastState = itemView.findViewById(R.id.liveEventsEpoxyModelLiveState)
            thumbnail = itemView.findViewById(R.id.liveEventsEpoxyModelThumbnail)
            itemView.setOnClickListener {
                listener?.onLiveEventClicked(youtubeId)
            }
        }
    }

    interface Listener {
        /**
         * Receives the video id stored on the tapped holder, which is null when the event has
         * none.
         */
        fun onLiveEventClicked(youtueId: String?)
    }
}
