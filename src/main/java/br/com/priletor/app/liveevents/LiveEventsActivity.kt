/*
 * Shows a screen of YouTube live events: a featured thumbnail at the top and a list driven by an
 * Epoxy controller, which tabs switch between upcoming and previous events. onCreate sets the
 * layout, builds the toolbar, controller and tab manager, then observes the view model's view
 * state. Only a Success state fills the thumbnail, the channel link and the upcoming list, reading
 * the event lists straight from the view model. Clicks on list items or the thumbnail open a
 * video, trying the YouTube app URI first and falling back to the web URL. factory,
 * glideImageLoader and dateUtil are lateinit and must be assigned before onCreate reaches them.
 */
package br.com.priletor.app.liveevents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.models.LiveEvent
import br.com.priletor.app.liveevents.epoxy.LiveEventsEpoxyController
import br.com.priletor.app.liveevents.epoxy.epoxymodels.LiveEventsEpoxyModel
import br.com.priletor.app.liveevents.helpers.LiveEventsTabManager
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.DateUtil
import br.com.priletor.util.extensions.setLeftDrawable
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.toolbar.ToolbarManager
import kotlinx.android.synthetic.main.activity_live_events.*
import java.util.Date

class LiveEventsActivity : ImpBaseActivity(), LiveEventsTabManager.Listener, LiveEventsEpoxyModel.Listener {

    companion object {
        /**
         * Video prefixes are joined with a video id; the app form is tried first and the web form
         * is the fallback.
         */
        const val YOUTUBE_VIDEO_WEB_URI_PREFIX = "http://www.youtube.com/watch?v="
        const val YOUTUBE_VIDEO_APP_URI_PREFIX = "vnd.youtube:"

        /**
         * Channel prefixes are joined with a channel id, with the same app-then-web order as the
         * video ones.
         */
        const val YOUTUBE_CHANNEL_APP_URI_PREFIX = "vnd.youtube.com/channel/"
        const val YOUTUBE_CHANNEL_WEB_URI_PREFIX = "https://www.youtube.com/channel/"

        fun start(context: Context) {
            context.startActivity(Intent(context, LiveEventsActivity::class.java))
        }
    }

    lateinit var factory: LiveEventsViewModelFactory
    /**
     * Lazy, so the view model is first built inside observeViewState during onCreate; factory must
     * already be set by then, or reading the lateinit throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(LiveEventsViewModel::class.java) }
    /**
     * The event shown in the header, chosen in initThumbnail; the thumbnail and channel listeners
     * read it at click time, so they act on the latest choice.
     */
    private var liveEventThumb: LiveEvent? = null

    private lateinit var liveEventsEpoxyController: LiveEventsEpoxyController
    lateinit var glideImageLoader: GlideImageLoader
    lateinit var dateUtil: DateUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_events)
        initViews()
        observeViewState()
    }

    /**
     * Called by list item models when an event card is tapped.
     */
    override fun onLiveEventClicked(youtueId: String?) {
        watchYoutubeVideo(youtueId)
    }

    override fun onPreviousClicked() {
        showPreviousEvents()
    }

    override fun onUpcomingClicked() {
        showUpcomingEvents()
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
        showTopSnackbarWithApiResponse(liveEventsCoordinatorLayout, apiResponse)
    }

    /**
     * Runs on every Success state; the thumbnail is picked before the list is refreshed so the
     * header and the list come from the same view model data.
     */
    private fun handleSuccess() {
        hideLoading()
        initThumbnail()
        initChannelLink()
        showUpcomingEvents()
    }

    /**
     * The listener reads liveEventThumb when clicked, not when set, so the channel follows
     * whatever initThumbnail last chose.
     */
    private fun initChannelLink() {
        liveEventsChannelLink.setOnClickListener {
            openYoutubeChannel(liveEventThumb?.snippet?.channelId)
        }
    }

    private fun initEpoxy() {
        liveEventsEpoxyController = LiveEventsEpoxyController(
            resourceUtil,
            glideImageLoader,
            dateUtil,
            this,
            this
        )
        liveEventsRecyclerView.setController(liveEventsEpoxyController)
    }

    private fun initThumbnail() {
        val liveState: Int
        // A null list and an empty list both give 1, because `isEmpty() != false` is true for true
        // and for null; 0 means at least one live event exists.
        liveState = if (viewModel.liveEventsLive?.isEmpty() != false) {
            1
        } else {
            0
        }

        // Priority is live first, then upcoming, then the latest past event; only the past-event
        // branch shows an elapsed-time label.
        liveEventThumb = when (liveState) {
            0 -> {
                liveEventsLiveStateText.setText(resourceUtil.getString(R.string.live_events_live_state_live))
                liveEventsLiveStateText.setLeftDrawable(R.drawable.ic_sinal_tag_aovivo)
                viewModel.liveEventsLive?.get(0)
            }
            else -> {
                if (viewModel.upcomingEvents?.isEmpty() != false) {
                    // With no past event or no publishTime, the date falls back to the current
                    // time.
                    val date = viewModel.noneEvents?.firstOrNull()?.snippet?.publishTime ?: Date()
                    val now = Date()
                    // The label uses the largest unit whose count is positive, checked from years
                    // down to minutes; for example, with years 0 and months 3 it formats
                    // live_events_past_date with "3" and the months string. If every count is
                    // zero, the few-seconds text is used. Each count is computed twice, once for
                    // the test and once for the text.
                    liveEventsLiveStateText.setText(
                        if (dateUtil.calculateYearsBetween(date, now) > 0) {
                            resourceUtil.getString(
                                R.string.live_events_past_date,
                                dateUtil.calculateYearsBetween(date, now).toString(),
                                resourceUtil.getString(R.string.live_events_years)
                            )
                        } else if (dateUtil.calculateMonthsBetween(date, now) > 0) {
                            resourceUtil.getString(
                                R.string.live_events_past_date,
                                dateUtil.calculateMonthsBetween(date, now).toString(),
                                resourceUtil.getString(R.string.live_events_months)
                            )
                        } else if (dateUtil.calculateWeeksBetween(date, now) > 0) {
                            resourceUtil.getString(
                                R.string.live_events_past_date,
                                dateUtil.calculateWeeksBetween(date, now).toString(),
                                resourceUtil.getString(R.string.live_events_weeks)
                            )
                        } else if (dateUtil.calculateDaysBetween(date, now) > 0) {
                            resourceUtil.getString(
                                R.string.live_events_past_date,
                                dateUtil.calculateDaysBetween(date, now).toString(),
                                resourceUtil.getString(R.string.live_events_days)
                            )
                        } else if (dateUtil.calculateHoursBetween(date, now) > 0) {
                            resourceUtil.getString(
                                R.string.live_events_past_date,
                                dateUtil.calculateHoursBetween(date, now).toString(),
                                resourceUtil.getString(R.string.live_events_hours)
                            )
                        } else if (dateUtil.calculateMinutesBetween(date, now) > 0) {
                            resourceUtil.getString(
                                R.string.live_events_past_date,
                                dateUtil.calculateMinutesBetween(date, now).toString(),
                                resourceUtil.getString(R.string.live_events_minutes)
                            )
                        } else {
                            resourceUtil.getString(
                                R.string.live_events_past_date,
                                resourceUtil.getString(R.string.live_events_few),
                                resourceUtil.getString(R.string.live_events_seconds))
                        }
                    )
                    // Null when there are no past events, which leaves the thumbnail with an empty
                    // URL and null titles.
                    viewModel.noneEvents?.firstOrNull()
                } else {
                    liveEventsLiveStateText.setText(this.getString(R.string.live_events_upcoming_label))
                    // Reached only when upcomingEvents is non-null and non-empty, so index 0
                    // exists.
                    viewModel.upcomingEvents?.get(0)
                }
            }
        }

        // An empty string is passed when there is no event or no high-resolution image URL.
        glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
            imageUrlOrFilePath = liveEventThumb?.snippet?.getHigh()?.url ?: "",
            imageView = liveEventsThumbnail
        )
        liveEventsThumbnailTitle.text = liveEventThumb?.snippet?.videoTitle
        liveEventsThumbnailChannelTitle.text = liveEventThumb?.snippet?.channelTitle
        thumbnail.setOnClickListener { watchYoutubeVideo(liveEventThumb?.videoId) }
    }

    private fun initToolbar() {
        ToolbarManager(
            liveEventsToolbar,
            ToolbarManager.ToolbarIconType.BACK,
            iconListener = {
                onBackPressed()
            }
        )
    }

    private fun initViews() {
        initToolbar()
        initEpoxy()
        // Starts on the UPCOMING tab, matching handleSuccess, which loads the upcoming list; tab
        // changes call back into onPreviousClicked and onUpcomingClicked.
        LiveEventsTabManager(tabLayout, this, LiveEventsTabManager.LiveEventsTab.UPCOMING)
    }

    private fun observeViewState() {
        viewModel
            .viewStateLive()
            .observe(this, Observer { updateUi(viewState = it) })
    }

    /**
     * startActivity throws ActivityNotFoundException when nothing handles the app URI, and the
     * catch then opens the web channel URL instead.
     */
    private fun openYoutubeChannel(channelId: String?) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_CHANNEL_APP_URI_PREFIX + channelId))
        val webIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_CHANNEL_WEB_URI_PREFIX + channelId))
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(webIntent)
        }
    }

    /**
     * The previous tab lists noneEvents, the same list initThumbnail uses for the past-event
     * header.
     */
    private fun showPreviousEvents() {
        liveEventsEpoxyController.updateLiveEvents(viewModel.noneEvents)
    }

    private fun showUpcomingEvents() {
        liveEventsEpoxyController.updateLiveEvents(viewModel.upcomingEvents)
    }

    /**
     * Loading shows the progress view; Success carries no data and reads the lists from the view
     * model; Error hands its apiResponse to a top snackbar on the coordinator layout.
     */
    private fun updateUi(viewState: LiveEventsViewState) {
        when (viewState) {
            is LiveEventsViewState.Loading -> {
                showLoading()
            }

            is LiveEventsViewState.Success -> {
                handleSuccess()
            }

            is LiveEventsViewState.Error -> {
                handleError(viewState.apiResponse)
            }
        }
    }

    /**
     * Used by both the header thumbnail and list items; the app intent is tried first, and the web
     * URL is opened only when the app intent throws ActivityNotFoundException.
     */
    private fun watchYoutubeVideo(videoId: String?) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_VIDEO_APP_URI_PREFIX + videoId))
        val webIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_VIDEO_WEB_URI_PREFIX + videoId))
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(webIntent)
        }
    }
}
