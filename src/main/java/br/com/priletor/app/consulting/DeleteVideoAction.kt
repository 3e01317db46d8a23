/*
 * Deletes a downloaded video as a suspend call. It builds a pedagogical project from the course,
 * removes the video through the activity's repository and deletes its local file. Then, on the
 * main thread, it switches the row's download icon to the off state and shows a toast. Any
 * throwable is logged and stops the steps that follow, so the icon changes only after both
 * deletions succeed.
 */
package br.com.priletor.app.consulting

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

class DeleteVideoAction(
    private val activity: ConsultingDetailsActivity,
    private val course: Course,
    private val subject: Subject,
    private val module: Module,
    private val video: Video,
    private val holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder
) {

    suspend operator fun invoke() {
        try {
            val project = PedagogicalProject().fromCourse(course)
            activity.courseRepository.deleteVideo(project, subject, module, video)
            activity.deleteDownloadFile(video)

            // The view and toast calls must run on the main thread, whatever dispatcher the caller
            // uses.
            withContext(Dispatchers.Main) {
                holder.downloadButton.setImageDrawable(activity.resourceUtil.getDrawable(R.drawable.ic_download_off))
                Toast.makeText(activity, "Video deletado", Toast.LENGTH_LONG).show()
            }

        } catch (t: Throwable) {
            Logger.logError(t)
        }
    }
}
