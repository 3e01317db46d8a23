/*
 * Holds the favorite actions for a course details screen and a view state stream for the screen to
 * observe. Each favorite call starts a coroutine in viewModelScope that passes ids from the Video,
 * Module, Course and Subject models to CourseRepository, and those coroutines are cancelled when
 * the ViewModel is cleared. View state is posted only while isShowingLoading is true.
 */
package br.com.priletor.app.personalcourses

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.util.ResourceUtil
import kotlinx.coroutines.launch

class PersonalCoursesDetailsViewModel(
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) internal val userSession: UserSession,
    val courseRepository: CourseRepository,
    val resourceUtil: ResourceUtil,
    val context: Application
) : AndroidViewModel(context) {

    /**
     * The only write to this state is in hideLoadingIfShould.
     */
    private val viewState = MutableLiveData<PersonalCoursesViewState>()
    var isShowingLoading: Boolean = false

    fun viewStateLive(): LiveData<PersonalCoursesViewState> {
        return viewState
    }

    /**
     * The flag is cleared before posting, so repeated calls post only the first state until
     * isShowingLoading is set to true again.
     */
    private fun hideLoadingIfShould(newState: PersonalCoursesViewState) {
        if (isShowingLoading) {
            isShowingLoading = false
            viewState.postValue(newState)
        }
    }

    /**
     * module.position, module.matrixId, video.sambaId and video.sambaTitle must not be null, or
     * the launched coroutine throws NullPointerException. The list position goes as text, e.g. 3
     * becomes "3".
     */
    fun saveFavorite(video: Video, module: Module, course: Course, subject: Subject, position: Int) {
        viewModelScope.launch {
                courseRepository.saveFavorite(
                    subject.id.toString(),
                    module.position!!,
                    position.toString(),
                    video.sambaId!!,
                    video.sambaTitle!!,
                    course.id.toString(),
                    module.matrixId!!.toString()
                )
        }
    }

    /**
     * The project id may be null and is passed through as it is, together with the video's
     * sambaId.
     */
    fun removeConsultingFavorite(sambaId: String, pedagogicalProjectid: Int?) {
        viewModelScope.launch {
            courseRepository.removeConsultingFavorite(
                pedagogicalProjectid,
                sambaId
            )
        }
    }

    /**
     * Uses the same subject, video, course and matrix keys as saveFavorite, but without the
     * position or title, so module.matrixId and video.sambaId must not be null.
     */
    fun removeFavorite(video: Video, module: Module, course: Course, subject: Subject) {
        viewModelScope.launch {
                courseRepository.removeFavorite(
                    subject.id.toString(),
                    video.sambaId!!,
                    course.id.toString(),
                    module.matrixId!!.toString()
                )
        }
    }
}
