/*
 * Keeps the course and consulting lists in memory, backed by two persistent caches and mirrored
 * into LiveData for observers. When a list field is null, reading it reloads it from its cache
 * under a fixed tag, so lookups can work before any update call. Updates and clears write memory
 * first, then post to LiveData, then persist, so the direct getters see new data before observers
 * do.
 */
package br.com.priletor.api.matrix

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.cache.Cache

/**
 * The init block sets the LiveData values with setValue, so an instance has to be constructed on
 * the main thread.
 */
@Suppress("unused")
class CourseCacheManager(
    private val courseListCache: Cache<List<Course>>,
    private val consultingListCache: Cache<List<Consulting>>
) {

    // Loaded from the cache on first access when nothing is held in memory
    private var courseList: List<Course>? = null
        get() {
            if (field == null)
                field = courseListCache.get(COURSE_LIST_TAG)

            return field
        }
    /**
     * Works like courseList but reloads from the consulting cache.
     */
    private var consultingList: List<Consulting>? = null
        get() {
            if (field == null)
                field = consultingListCache.get(CONSULTING_LIST_TAG)

            return field
        }
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val courseListMutableLiveData = MutableLiveData<List<Course>>()
    internal val consultingListMutableLiveData = MutableLiveData<List<Consulting>>()

    init {
        courseListMutableLiveData.value = emptyList()
        consultingListMutableLiveData.value = emptyList()
    }

    fun getConsulting(courseId: Int): Consulting? {
        // Consultings are matched by their id against the course id. The first match wins, and the
        // result is null when nothing is cached or nothing matches.
        return consultingList?.firstOrNull {
            it.id == courseId
        }
    }

    fun getConsultings(): List<Consulting>? {
        return consultingList
    }

    fun getSubjectFromConsulting(courseId: Int, subjectId: Int): ConsultingSubject? {
        val consulting = consultingList?.firstOrNull { it.id == courseId }

        val consultingContents = consulting?.content ?: return null

        // Only the first content entry is searched for the subject. An empty content list yields
        // null.
        val content = consultingContents.firstOrNull()

        val subjects = content?.subjects ?: return null

        return subjects.firstOrNull { it.subjectId == subjectId }
    }

    fun getSubjectFromCourse(courseId: Int, subjectId: Int): Subject? {
        val course = courseList?.firstOrNull { it.id == courseId }

        val subjects = course?.subjects ?: return null

        return subjects.firstOrNull { it.id == subjectId }
    }


    fun getEnrolledCourseId(courseId: Int): Int? {
        // Unlike getCourse, this takes the last course with a matching id. With duplicate ids it
        // can return the enrollmentId of a different entry than the one getCourse returns.
        return courseList?.findLast { it.id == courseId }?.enrollmentId
    }

    fun updateCourseList(courseList: List<Course>) {
        this.courseList = courseList

        // postValue delivers on the main thread later, so this method may run off the main thread,
        // but observers see the list only after the call returns.
        courseListMutableLiveData.postValue(courseList)

        courseListCache.put(COURSE_LIST_TAG, courseList)
    }

    fun updateConsultingList(consultingList: List<Consulting>) {
        this.consultingList = consultingList

        consultingListMutableLiveData.postValue(consultingList)

        consultingListCache.put(CONSULTING_LIST_TAG, consultingList)
    }

    fun getCourses(): List<Course>? {
        return courseList
    }

    fun getCourse(courseId: Int): Course? {
        return courseList?.firstOrNull { it.id == courseId }
    }

    fun clear() {
        courseList = null
        consultingList = null

        // Observers receive null here, not the empty list that was set at construction.
        courseListMutableLiveData.postValue(null)
        consultingListMutableLiveData.postValue(null)

        courseListCache.put(COURSE_LIST_TAG, null)
        consultingListCache.put(CONSULTING_LIST_TAG, null)
    }

    fun clearConsulting() {
        consultingList = null

        consultingListMutableLiveData.postValue(null)

        consultingListCache.put(CONSULTING_LIST_TAG, null)
    }

    companion object {
        const val COURSE_LIST_TAG = "course_list"
        const val CONSULTING_LIST_TAG = "consulting_list"
    }
}
