// The kotlin-android-extensions accessors of activity_live_events (views of an Activity),
// written by hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_live_events

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import br.com.priletor.R

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Every read repeats the Activity's findViewById, and the declared type is the view class callers
 * get back. The property names are the layout ids exactly.
 */
val Activity.liveEventsCoordinatorLayout: CoordinatorLayout get() = findViewById(R.id.liveEventsCoordinatorLayout)
/**
 * Typed as plain View, as are liveEventsChannelLink, thumbnail and tabLayout, so callers who need
 * more than View members must cast.
 */
val Activity.liveEventsToolbar: View get() = findViewById(R.id.liveEventsToolbar)
val Activity.liveEventsRecyclerView: EpoxyRecyclerView get() = findViewById(R.id.liveEventsRecyclerView)
val Activity.liveEventsLiveStateText: TextView get() = findViewById(R.id.liveEventsLiveStateText)
val Activity.liveEventsThumbnail: ImageView get() = findViewById(R.id.liveEventsThumbnail)
val Activity.liveEventsThumbnailTitle: TextView get() = findViewById(R.id.liveEventsThumbnailTitle)
val Activity.liveEventsThumbnailChannelTitle: TextView get() = findViewById(R.id.liveEventsThumbnailChannelTitle)
val Activity.liveEventsChannelLink: View get() = findViewById(R.id.liveEventsChannelLink)
/**
 * Unlike the others, thumbnail and tabLayout carry no liveEvents prefix, because their ids have
 * none and the property name copies the id.
 */
val Activity.thumbnail: View get() = findViewById(R.id.thumbnail)
val Activity.tabLayout: View get() = findViewById(R.id.tabLayout)
