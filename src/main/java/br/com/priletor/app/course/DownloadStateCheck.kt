/*
 * Checks whether each video in the activity's videos controller is downloaded, logging each
 * result, then sets the activity's download switch to match on the main thread.
 */
package br.com.priletor.app.course

import br.com.priletor.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class DownloadStateCheck(
    private val activity: SubjectDetailActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        val allVideosDownloaded = Ref.BooleanRef()
        // No video list counts as not downloaded; an empty list counts as fully downloaded
        allVideosDownloaded.element = activity.coursesDetailsVideosEpoxyController.videos?.all {
            // The all call stops at the first video that is not downloaded, so later videos are
            // neither checked nor logged.
            val isDownloaded = activity.checkIfIsDownloaded(it)
            Logger.log("${it.sambaId} Is downloaded = $isDownloaded")
            isDownloaded
        } ?: false

        // The switch update is moved to the main dispatcher.
        withContext(Dispatchers.Main) {
            activity.updateDownloadSwitch(allVideosDownloaded.element)
        }
    }
}
