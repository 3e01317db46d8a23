/*
 * Runs an onboarding ViewPager with a row of horizontal progress bars, one per page, that fill
 * over time and advance the pager on their own. setup keeps weak references to the activity,
 * fragment manager, pager and indicator layout, then builds the adapter, the bars and a page
 * listener, and starts timing the first page. A worker thread posts one step to the current bar
 * every 40 ms. At 100 it empties the bar, moves to the next page (wrapping to 0) and starts a new
 * worker. After the user's first drag, automatic advance stops, and each page the user selects
 * gets its bar filled quickly while the others reset.
 */
package br.com.priletor.app.onboarding

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import br.com.priletor.R
import br.com.priletor.util.ResourceUtil
import java.lang.ref.WeakReference

class OnboardingPagerManager(
        private val resourceUtil: ResourceUtil
) {
    // Swipe Automatically
    private var swipeAutomatically = true

    // View References
    private lateinit var adapter: OnboardingPagerAdapter
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var activity: WeakReference<Activity>
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var fragmentManager: WeakReference<FragmentManager>
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var viewPager: WeakReference<ViewPager>
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var viewPagerIndicatorLayout: WeakReference<LinearLayout>
    /**
     * Indexed by page position; setup appends one bar per adapter page.
     */
    private var progressBars: MutableList<ProgressBar> = mutableListOf()

    // Auxiliary
    private var thread: Thread? = null
    private var currentIndex = 0

    /**
     * The order of the init calls matters: the adapter must exist before initIndicators reads its
     * count, and the bars must exist before initFirstSlideProgress indexes them.
     */
    fun setup(
            activity: Activity,
            fragmentManager: FragmentManager,
            viewPager: ViewPager,
            viewPagerIndicatorLayout: LinearLayout
    ) {
        this.activity = WeakReference(activity)
        this.fragmentManager = WeakReference(fragmentManager)
        this.viewPager = WeakReference(viewPager)
        this.viewPagerIndicatorLayout = WeakReference(viewPagerIndicatorLayout)
        initAdapter()
        initIndicators()
        initPageChangeListener()
        initFirstSlideProgress()
    }

    private fun initAdapter() {
        fragmentManager.get()?.let { fragmentManager ->
            adapter = OnboardingPagerAdapter(fragmentManager)
            viewPager.get()?.let {
                it.adapter = adapter
            }
        }
    }

    private fun initIndicators() {
        for (i in 0 until adapter.count) {
            progressBars.add(createProgressBar(viewPagerIndicatorLayout.get()?.context))
            viewPagerIndicatorLayout.get()?.addView(progressBars[i])
        }
    }

    private fun initFirstSlideProgress() {
        startProgress(progressBars[currentIndex])
    }

    private fun createProgressBar(context: Context?): ProgressBar {
        val width = resourceUtil.getDimenInPx(R.dimen.custom_progress_bar_width).toInt()
        val height = resourceUtil.getDimenInPx(R.dimen.custom_progress_bar_height).toInt()
        // Each value is a pixel float cut down by toInt. The same margin goes on both sides, so
        // two neighbouring bars are twice that value apart.
        val horizontalMargin = resourceUtil.getDimenInPx(R.dimen.custom_progress_bar_horizontal_spacing).toInt()

        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        val layoutParams = LinearLayout.LayoutParams(width, height).apply {
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        progressBar.layoutParams = layoutParams

        val progressDrawable = resourceUtil.getDrawable(R.drawable.progress_drawable_onboarding)
        progressBar.progressDrawable = progressDrawable
        return progressBar
    }

    private fun initPageChangeListener() {
        viewPager.get()?.let {
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Only a user drag reports DRAGGING. The smooth setCurrentItem in
                    // onProgressFinished reports SETTLING, so automatic advance does not turn
                    // itself off.
                    if (swipeAutomatically) {
                        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                            swipeAutomatically = false
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // During automatic mode, onProgressFinished already sets currentIndex and the
                    // thread, so this branch handles only pages chosen by the user.
                    if (!swipeAutomatically) {
                        stopAndResetAllProgressBars()
                        currentIndex = position
                        // The fill takes 100 steps of 2 ms, about 200 ms, so the selected bar
                        // shows full almost at once.
                        fillProgressBar(progressBars[currentIndex])
                    }
                }
            })
        }
    }

    private fun startProgress(progressBar: ProgressBar) {
        // A local counter captured by the runnable; 100 steps of 40 ms make each page last about 4
        // seconds.
        var progressBarStatus = 0
        progressBar.progress = progressBarStatus

        thread = Thread(Runnable {
            // The loop ends when the bar reaches 100, when automatic mode is off, when the
            // activity is gone, or when the thread held in the field is interrupted.
            while (thread != null && !thread!!.isInterrupted && swipeAutomatically && isActivityAlive() && progressBarStatus < TOTAL_PROGRESS) {
                try {
                    progressBarStatus++
                    Thread.sleep(AUTOMATIC_SWIPE_INTERVAL)
                    setProgressOnUiThread(progressBar, progressBarStatus)
                    // At 100 the bar is emptied and the advance is posted; the loop then exits
                    // because the counter is no longer below 100.
                    if (progressBarStatus == TOTAL_PROGRESS) {
                        resetProgressOnUiThread(progressBar)
                        onProgressFinished()
                    }
                } catch (e: InterruptedException) {
                    resetProgressOnUiThread(progressBar)
                }
            }
        })
        thread?.start()
    }

    /**
     * Returns false when the activity has been collected, is finishing or is destroyed, so the
     * loop stops posting UI work.
     */
    private fun isActivityAlive() = activity.get()?.let { !it.isFinishing && !it.isDestroyed } ?: false

    /**
     * Views can only be changed on the main thread, so workers post each update; if the activity
     * reference is cleared, the update is dropped.
     */
    private fun setProgressOnUiThread(progressBar: ProgressBar, progressBarStatus: Int) {
        activity.get()?.runOnUiThread {
            progressBar.progress = progressBarStatus
        }
    }

    private fun resetProgressOnUiThread(progressBar: ProgressBar) {
        activity.get()?.runOnUiThread {
            progressBar.progress = 0
        }
    }

    /**
     * The whole step runs on the UI thread: stop the old worker, advance the index with wrap,
     * smooth-scroll the pager, then time the new page's bar.
     */
    private fun onProgressFinished() {
        activity.get()?.runOnUiThread {
            interruptThread()
            currentIndex = getNextIndex()
            viewPager.get()?.setCurrentItem(currentIndex, true)
            startProgress(progressBars[currentIndex])
        }
    }

    private fun fillProgressBar(progressBar: ProgressBar) {
        var progressStatus = 0
        progressBar.progress = progressStatus

        thread = Thread(Runnable {
            while (!Thread.currentThread().isInterrupted && progressStatus < TOTAL_PROGRESS) {
                progressStatus++
                try {
                    Thread.sleep(FILL_PROGRESS_INTERVAL)
                    setProgressOnUiThread(progressBar, progressStatus)
                } catch (e: InterruptedException) {
                    resetProgressOnUiThread(progressBar)
                    // The caught exception clears the interrupt flag, so setting it again makes
                    // the while condition end the loop.
                    Thread.currentThread().interrupt()
                }
            }
        })

        thread?.start()
    }

    /**
     * Example: with 3 pages, index 0 gives 1, and index 2 wraps to 0.
     */
    private fun getNextIndex() = if (currentIndex < adapter.count - 1) currentIndex + 1 else 0

    private fun interruptThread() {
        thread?.let {
            if (!it.isInterrupted) {
                it.interrupt()
            }
        }
    }

    /**
     * The resets are posted to the UI thread, so they take effect after this returns, ahead of the
     * new fill's posted steps.
     */
    private fun stopAndResetAllProgressBars() {
        interruptThread()
        progressBars.forEach {
            resetProgressOnUiThread(it)
        }
    }

    companion object {
        /**
         * Each interval is the time in milliseconds per 1% step; 100 matches the default
         * ProgressBar maximum.
         */
        const val AUTOMATIC_SWIPE_INTERVAL = 40L
        const val FILL_PROGRESS_INTERVAL = 2L
        const val TOTAL_PROGRESS = 100
    }
}
