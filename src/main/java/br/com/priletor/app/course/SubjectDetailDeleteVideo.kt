/*
 * Deletes a downloaded video of a subject. It builds a PedagogicalProject from the course, asks
 * the repository to delete the video, and removes the downloaded file. It then sets the holder's
 * download icon to ic_download_off and shows a toast. Any throwable is logged and not rethrown, so
 * the icon and toast change only if every earlier step completes.
 */
package br.com.priletor.app.course

import android.widget.Toast
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubjectDetailActivity.deleteVideoCoroutine(
    currentCourse: Course, currentSubject: Subject, currentModule: Module,
    currentVideo: Video,
    videosEpoxyHolder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
) {
    try {
        val deleteProject = PedagogicalProject().fromCourse(currentCourse)
        courseRepository.deleteVideo(
            deleteProject,
            currentSubject,
            currentModule,
            currentVideo
        )
        deleteDownloadFile(currentVideo)
        // Views and toasts are touched only inside this Main-dispatcher block, because the work
        // before it may run on another thread.
        withContext(Dispatchers.Main) {
            videosEpoxyHolder.downloadButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_download_off))
            Toast.makeText(
                this@deleteVideoCoroutine,
                "Video deletado",
                Toast.LENGTH_LONG
            ).show()
        }
    } catch (t: Throwable) {
        Logger.logError(t)
    }
}
