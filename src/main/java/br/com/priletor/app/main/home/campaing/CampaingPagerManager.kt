/*
 * Runs an auto-advancing campaign carousel. setup clears any earlier state, puts a
 * CampaingPagerAdapter on the ViewPager, adds one horizontal ProgressBar per page to the indicator
 * layout and starts a background thread that fills the current page's bar. When that bar reaches
 * full while automatic swiping is on, the manager moves to the next page, wrapping to the first,
 * and starts a new fill thread. A manual drag switches automatic swiping off until the next setup.
 * From then on, each selected page resets all bars and quickly fills only its own bar, without
 * advancing. Workers are tracked through the single shared thread field, and every bar update is
 * posted to the activity's UI thread.
 */
package br.com.priletor.app.main.home.campaing

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Campaing
import br.com.priletor.util.ResourceUtil
import java.lang.ref.WeakReference

class CampaingPagerManager(private val resourceUtil: ResourceUtil) {

  companion object {
    /**
     * Milliseconds slept per step when filling after a manual swipe: 100 steps × 2 ms gives about
     * 0.2 s per bar.
     */
    private const val FILL_PROGRESS_INTERVAL = 2L
    /**
     * Milliseconds per automatic step: 100 steps × 40 ms gives about 4 s on each page before it
     * advances.
     */
    private const val AUTOMATIC_SWIPE_INTERVAL = 40L
    private const val TOTAL_PROGRESS = 100
  }

  /**
   * Page whose bar is filling, used both as a ViewPager position and as an index into
   * progressBars.
   */
  private var currentIndex: Int = 0
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal lateinit var activity: WeakReference<Activity>
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal lateinit var fragmentManager: WeakReference<FragmentManager>
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal lateinit var viewPager: WeakReference<ViewPager>
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal lateinit var viewPagerIndicatorLayout: WeakReference<LinearLayout>
  lateinit var campaings: List<Campaing>

  private lateinit var adapter: CampaingPagerAdapter
  /**
   * Both worker loops stop at their next check once this field is null, which reset relies on.
   */
  private var thread: Thread? = null
  private var progressBars: MutableList<ProgressBar> = mutableListOf()
  /**
   * Cleared by the first drag and set back to true only by reset, which setup calls.
   */
  private var swipeAutomatically: Boolean = true

  fun setup(
    activity: Activity,
    fragmentManager: FragmentManager,
    viewPager: ViewPager,
    viewPagerIndicatorLayout: LinearLayout,
    campaings: List<Campaing>
  ) {
    // Runs first so that bars, indicator views, page listeners and a running thread from an
    // earlier setup are dropped rather than added to.
    this.reset()
    this.activity = WeakReference(activity)
    this.fragmentManager = WeakReference(fragmentManager)
    this.viewPager = WeakReference(viewPager)
    this.viewPagerIndicatorLayout = WeakReference(viewPagerIndicatorLayout)
    this.campaings = campaings
    // Order matters: initIndicators reads adapter.count, and the listener and the first progress
    // both index progressBars, which initIndicators fills.
    this.initAdapter()
    this.initIndicators()
    this.initPageChangeListener()
    this.initFirstSlideProgress()
  }

  private fun initAdapter() {
    fragmentManager.get()?.let {
      this.adapter = CampaingPagerAdapter(it, this.campaings)
      viewPager.get()?.adapter = adapter
    }
  }

  private fun initIndicators() {
    (0 until adapter.count).forEach {
      // Bar i is stored and inserted at position i, so a bar's index matches its page position.
      progressBars.add(it, createProgressBar(viewPagerIndicatorLayout.get()?.context))
      viewPagerIndicatorLayout.get()?.addView(progressBars[it], it)
    }
  }

  private fun createProgressBar(context: Context?): ProgressBar {
    val progressBarWidth = resourceUtil.getDimenInPx(R.dimen.custom_progress_bar_width).toInt()
    val progressBarHeight = resourceUtil.getDimenInPx(R.dimen.custom_progress_bar_height).toInt()
    val progressBarHorizontalSpacing = resourceUtil.getDimenInPx(R.dimen.custom_progress_bar_horizontal_spacing).toInt()
    return ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
      layoutParams = LinearLayout.LayoutParams(progressBarWidth, progressBarHeight).apply {
        setMargins(progressBarHorizontalSpacing, 0, progressBarHorizontalSpacing, 0)
      }
      progressDrawable = resourceUtil.getDrawable(R.drawable.progress_drawable_onboarding)
    }
  }

  private fun initPageChangeListener() {
    viewPager.get()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
        // A manual drag turns off the automatic swiping
        if (swipeAutomatically && state == ViewPager.SCROLL_STATE_DRAGGING)
          swipeAutomatically = false
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

      override fun onPageSelected(position: Int) {
        // While automatic swiping is on, page changes come from onProgressFinished, which starts
        // the next bar itself, so they are ignored here.
        if (!swipeAutomatically) {
          stopAndResetAllProgressBars()
          currentIndex = position
          fillProgressBar(progressBars[currentIndex])
        }
      }
    })
  }

  private fun stopAndResetAllProgressBars() {
    interruptThread()
    progressBars.forEach { resetProgressOnUiThread(it) }
  }

  private fun initFirstSlideProgress() = startProgress(progressBars[currentIndex])

  private fun fillProgressBar(progressBar: ProgressBar) {
    var progressBarStatus = 0
    progressBar.progress = 0
    val fillUpProgressRunnable: Runnable? = Runnable {
      // Stops when the thread field is cleared, when this thread is interrupted or after 100
      // steps, leaving the bar full.
      while (thread != null && !Thread.currentThread().isInterrupted && progressBarStatus < TOTAL_PROGRESS) {
        progressBarStatus += 1
        try {
          Thread.sleep(FILL_PROGRESS_INTERVAL)
          setProgressOnUiThread(progressBar, progressBarStatus)
        } catch (e: InterruptedException) {
          resetProgressOnUiThread(progressBar)
          Thread.currentThread().interrupt()
        }
      }
    }
    thread = Thread(fillUpProgressRunnable)
    thread?.start()
  }

  private fun startProgress(progressBar: ProgressBar) {
    var progressBarStatus = 0
    progressBar.progress = 0
    val startProgressRunnable = Runnable {
      // Also checks swipeAutomatically, so a drag ends the automatic fill at its next step.
      while (thread != null && !Thread.currentThread().isInterrupted && swipeAutomatically && progressBarStatus < TOTAL_PROGRESS) {
        progressBarStatus += 1

        try {
          Thread.sleep(AUTOMATIC_SWIPE_INTERVAL)
          setProgressOnUiThread(progressBar, progressBarStatus)

          // At full, the bar is emptied and the advance is posted. The loop then ends because the
          // status equals TOTAL_PROGRESS.
          if (progressBarStatus == TOTAL_PROGRESS) {
            resetProgressOnUiThread(progressBar)
            onProgressFinished()
          }
        } catch (e: InterruptedException) {
          resetProgressOnUiThread(progressBar)
          Thread.currentThread().interrupt()
        }
      }
    }
    thread = Thread(startProgressRunnable)
    thread?.start()
  }

  private fun onProgressFinished() {
    // Runs on the UI thread: it interrupts the finishing worker and then replaces the thread field
    // with a new worker for the next page.
    activity.get()?.runOnUiThread {
      interruptThread()
      currentIndex = getNextIndex()
      viewPager.get()?.setCurrentItem(currentIndex, true)
      startProgress(progressBars[currentIndex])
    }
  }

  /**
   * With 3 pages, index 1 gives 2, and index 2 wraps to 0.
   */
  private fun getNextIndex() =
    if (currentIndex < adapter.count - 1) currentIndex + 1
    else 0

  private fun setProgressOnUiThread(progressBar: ProgressBar, progressBarStatus: Int) {
    activity.get()?.runOnUiThread { progressBar.progress = progressBarStatus }
  }

  private fun resetProgressOnUiThread(progressBar: ProgressBar) {
    activity.get()?.runOnUiThread { progressBar.progress = 0 }
  }

  private fun interruptThread() {
    if (this.thread != null && this.thread?.isInterrupted == false)
      this.thread?.interrupt()
  }

  private fun reset() {
    this.stopAndResetAllProgressBars()
    this.thread?.interrupt()
    this.thread = null
    this.swipeAutomatically = true
    this.progressBars.clear()
    // The first setup calls reset before these lateinit fields are assigned, so they are checked
    // to avoid an uninitialized access.
    if (::viewPagerIndicatorLayout.isInitialized && ::viewPager.isInitialized) {
      this.viewPagerIndicatorLayout.get()?.removeAllViews()
      this.viewPager.get()?.clearOnPageChangeListeners()
      this.viewPager.get()?.removeAllViews()
    }
  }
}
