/*
 * Converts between API models (enrolled courses, pedagogical projects, subjects, modules and
 * videos) and the app's Course and consulting models. Course mapping counts the remaining days
 * from now to an end date through DateUtil. A course is active only when that count is positive.
 * In the consulting direction, a Course becomes a Consulting with a single content entry holding
 * its subjects; each subject carries its modules and a one-item teacher list, and each module
 * carries its videos as classes. The reverse helpers rebuild a Subject or a Module from consulting
 * models, deriving display text or ids from nested fields.
 */
package br.com.priletor.app.main.home.course.mappers

import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.api.user.models.EnrolledCourse
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingClass
import br.com.priletor.app.main.home.consulting.models.ConsultingContent
import br.com.priletor.app.main.home.consulting.models.ConsultingModules
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.consulting.models.ConsultingTeacher
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.DateUtil
import java.util.Calendar
import java.util.Date

class CourseMapper(
    private val dateUtil: DateUtil
) {
    /**
     * Returns ZERO when there is no enrollment or no end date, so isActive then reports false.
     * Otherwise it counts the days from now to the end date.
     */
    private fun getRemainingDays(enrolledCourse: EnrolledCourse?): Int{
        return if(enrolledCourse == null || enrolledCourse.endDate == null) ZERO
        else {
            val currentDate = Calendar.getInstance().time
            dateUtil.calculateDaysBetween(currentDate, enrolledCourse.endDate)
        }
    }

    /**
     * Gives the same count as getRemainingDays but takes the date directly; a null date gives 0.
     */
    private fun getRemainingDaysConsulting(endDate: Date?): Int {
        return if(endDate != null) {
            val currentDate = Calendar.getInstance().time
            dateUtil.calculateDaysBetween(currentDate, endDate)
        }
        else 0
    }

    /**
     * A course whose end date yields zero or negative remaining days is inactive.
     */
    private fun isActive(enrolledCourse: EnrolledCourse?): Boolean {
        return getRemainingDays(enrolledCourse) > 0
    }

    private fun courseIsActive(endDate: Date?): Boolean {
        return getRemainingDaysConsulting(endDate) > 0
    }

    /**
     * Combines enrollment data (end date, planner, enrollment id) with project data (id, name,
     * Samba fields, subjects). Either argument may be null, which leaves its fields null, but
     * remainingDays falls back to ZERO.
     */
    fun mapFrom(
        enrolledCourse: EnrolledCourse? = null,
        pedagogicalProject: PedagogicalProject?
    ): Course {
        return Course(
            id = pedagogicalProject?.id,
            name = pedagogicalProject?.name,
            isActive = isActive(enrolledCourse),
            endDate = enrolledCourse?.endDate,
            remainingDays = getRemainingDays(enrolledCourse),
            planner = enrolledCourse?.planner,
            sambaUrl = pedagogicalProject?.sambaUrl,
            sambaAccessToken = pedagogicalProject?.sambaAccessToken,
            sambaProjectHash = pedagogicalProject?.sambaProjectHash,
            subjects = pedagogicalProject?.subjects,
            enrollmentId = enrolledCourse?.enrollmentId
        )
    }

    /**
     * Builds one Course per project in input order; a null list yields an empty list.
     */
    fun mapfromPedagogicalProject(pedagogicalProject: List<PedagogicalProject>?): List<Course> {
        val courses = mutableListOf<Course>()
        pedagogicalProject?.let {
            for(project in it){
                // Unlike mapFrom, remainingDays stays null when the project has no end date, and
                // isActive is then false. idMatricula is parsed with toInt, which throws
                // NumberFormatException for non-numeric text.
                val course = Course(
                    id = project.id,
                    name = project.name,
                    sambaUrl = project.sambaUrl,
                    sambaAccessToken = project.sambaAccessToken,
                    sambaProjectHash = project.sambaProjectHash,
                    isActive = courseIsActive(project.endDate),
                    subjects = project.subjects,
                    remainingDays = project.endDate?.let { getRemainingDaysConsulting(it) },
                    enrollmentId = project.idMatricula?.toInt(),
                    planner = project.planner
                )
                courses.add(course)
            }
        }
        return courses
    }

    /**
     * teacherName joins the first teacher's name (or an empty string if there is no teacher) with
     * the week label and consultingGoal. With no teacher, the result starts with " - Semana ".
     */
    fun mapConsultingSubjectToSubject(consultingSubject: ConsultingSubject): Subject {
        return Subject(
            id = consultingSubject.id,
            name = consultingSubject.name,
            teacherName = consultingSubject.teacher?.firstOrNull()?.name.orEmpty() + " - Semana " + consultingSubject.consultingGoal,
            imageUrl = consultingSubject.teacher?.firstOrNull()?.pictureUrl
        )
    }

    /**
     * Carries over only the id, name, enrollment id and consulting flag; subjects, dates and
     * activity are left to Course's defaults. A non-numeric idMatricula makes toInt throw.
     */
    fun mapConsultingToCourse(consulting: Consulting): Course {
        return Course(
            id = consulting.id,
            name = consulting.name,
            enrollmentId = consulting.idMatricula?.toInt(),
            isConsulting = consulting.isConsulting,
            sambaAccessToken = "Integração Sambatech - Sambavideos",
            sambaProjectHash = "SAMBA_PROJECT_HASH_PLACEHOLDER"
        )
    }

    /**
     * Always returns a one-element list holding the course name and its subjects converted by
     * mapSubjectListToContent. The subjects are null when the course has none.
     */
    fun mapItensToContent(course: Course): List<ConsultingContent> {
        return mutableListOf<ConsultingContent>().apply {
            add(ConsultingContent(
                name = course.name,
                subjects = course.subjects?.let { mapSubjectListToContent(it) }
            ))
        }
    }

    /**
     * Unlike mapSubjectListToContent, this sets no teacher.
     */
    fun mapSubjectToConsultingSubject(subject: Subject): ConsultingSubject {
        return ConsultingSubject(
            id = subject.id,
            name = subject.name,
            modules = mapFromModulesToConsultingModules(subject.modules)
        )
    }

    /**
     * Produces one ConsultingSubject per subject in the same order. Inside the innermost apply,
     * this is the new ConsultingSubject, and add appends it to the list being built.
     */
    fun mapSubjectListToContent(subjects: List<Subject>): List<ConsultingSubject> {
        return mutableListOf<ConsultingSubject>().apply {
            subjects.apply {
                forEach { subject ->
                    ConsultingSubject(
                        id = subject.id,
                        name = subject.name,
                        modules = mapFromModulesToConsultingModules(subject.modules),
                        teacher = mapFromSubjectToTeacher(subject)
                    ).apply { add(this) }
                }
            }
        }
    }

    /**
     * Reverses mapConsultingToCourse for the id, name and enrollment id, turning the enrollment id
     * back into text. The content comes from mapItensToContent.
     */
    fun mapCourseToConsulting(course: Course): Consulting {
        return Consulting(
            id = course.id,
            name = course.name,
            idMatricula = course.enrollmentId?.toString(),
            content =  mapItensToContent(course)
        )
    }

    /**
     * Modules without videos get null classes rather than an empty list; the output keeps the
     * input order.
     */
    fun mapFromModulesToConsultingModules(modules: List<Module>): List<ConsultingModules> {
        return mutableListOf<ConsultingModules>().apply {
            modules.apply {
                forEach { module ->
                    ConsultingModules(
                        name = module.name,
                        classes = module.videos?.let { mapFromVideosToClasses(it) }
                    ).apply { add(this) }
                }
            }
        }
    }

    /**
     * Wraps the subject's teacher name and image URL in a one-element list.
     */
    fun mapFromSubjectToTeacher(subject: Subject): List<ConsultingTeacher> {
        return mutableListOf<ConsultingTeacher>().apply {
            add(
                ConsultingTeacher(
                    name = subject.teacherName,
                    pictureUrl = subject.imageUrl
                )
            )
        }
    }

    fun mapFromVideoToClass(
        video: Video
    ): ConsultingClass {
        return ConsultingClass(
            name = video.sambaTitle,
            classId = video.sambaId
        )
    }


    fun mapFromVideosToClasses(
        videos: List<Video>
    ): List<ConsultingClass> {
        return mutableListOf<ConsultingClass>().apply {
            videos.apply {
                forEach { video ->
                    ConsultingClass(
                        name = video.sambaTitle,
                        classId = video.sambaId,
                    ).apply { add(this) }
                }
            }
        }
    }
    /**
     * Example: classId "v1234567" becomes "1234567", then "1234", giving id 1234. Dots survive the
     * regex, so "12.345" is cut to "12.3" and the id is null. The id is also null when there is no
     * first class or no digits remain.
     */
    fun mapConsultingModuleToModule(consultingModules: ConsultingModules): Module {
        return Module(
            name = consultingModules.name,
            // module id is taken from the first four digits of the first class id
            id = consultingModules.classes?.firstOrNull()?.classId?.replace("[^\\d.]".toRegex(), "")?.take(4)?.toIntOrNull()
        )
    }


    companion object {
        /**
         * Remaining-days value used when there is no enrollment or no end date.
         */
        const val ZERO = 0
    }
}
