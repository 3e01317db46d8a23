/*
 * Splits a flat list of subjects, consulting subjects or modules into consecutive groups of
 * GROUP_SIZE items, keeping the input order. All three public methods run the same loop. A new
 * group is opened at every index divisible by GROUP_SIZE, and the previous group is stored when
 * the next one opens. The final group is stored when the last index is reached.
 */
package br.com.priletor.app.main.home.course.helpers

import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.consulting.models.ConsultingSubjectsGroup
import br.com.priletor.app.main.home.course.models.SubjectGroup
import br.com.priletor.app.personalcourses.models.PersonalModuleGroup

class SubjectsHelper {
    private fun isMultipleOfGroupSize(index: Int) = index % GROUP_SIZE == 0
    private fun isLastPersonalCourseIndex(index: Int, subjects: List<Module>) =
        index == subjects.size - 1

    private fun isLastIndex(index: Int, subjects: List<Subject>) = index == subjects.size - 1

    /**
     * The non-null assertion holds in its only caller, which iterates inside
     * subjects?.forEachIndexed and so runs only when the list is non-null.
     */
    private fun isLastConsultingSubjectIndex(index: Int, subjects: List<ConsultingSubject>?) = index == subjects!!.size - 1

    /**
     * For 10 subjects, groups open at indexes 0, 4 and 8. The first two are stored when the next
     * group opens and the third at index 9, giving sizes 4, 4 and 2. An empty list yields an empty
     * result.
     */
    fun divideSubjectsIntoGroups(
        subjects: List<Subject>
    ) : List<SubjectGroup> {
        val subjectGroups = mutableListOf<SubjectGroup>()
        var subjectsGroup: SubjectGroup? = null

        subjects.forEachIndexed { index, subject ->
            if(isMultipleOfGroupSize(index)) {
                if(subjectsGroup != null) {
                    subjectGroups.add(subjectsGroup)
                }
               subjectsGroup =  SubjectGroup()
            }

            subjectsGroup?.subjects?.add(subject)

            // No group opens after the last one, so without this check the last group would be
            // lost. A group is stored only once, because the last index is reached only once.
            if(isLastIndex(index, subjects) && subjectsGroup != null) {
                subjectGroups.add(subjectsGroup)
            }


        }
        return subjectGroups
    }

    /**
     * A null list yields an empty result, because the loop never runs.
     */
    fun divideConsultingSubjectsIntoGroups(subjects: List<ConsultingSubject>?): List<ConsultingSubjectsGroup> {
        val subjectGroups = mutableListOf<ConsultingSubjectsGroup>()
        var subjectsGroup: ConsultingSubjectsGroup? = null

        subjects?.forEachIndexed { index, subject ->
            if(isMultipleOfGroupSize(index)) {
                if(subjectsGroup != null) {
                    subjectGroups.add(subjectsGroup)
                }
                subjectsGroup =  ConsultingSubjectsGroup()
            }

            subjectsGroup?.subjects?.add(subject)

            if(isLastConsultingSubjectIndex(index, subjects) && subjectsGroup != null) {
                subjectGroups.add(subjectsGroup)
            }
        }
        return subjectGroups
    }

    fun divideModulesIntoGroups(modules: List<Module>): List<PersonalModuleGroup> {
        val moduleGroups = mutableListOf<PersonalModuleGroup>()
        var modulesGroup: PersonalModuleGroup? = null

        modules.forEachIndexed { index, module ->
            if(isMultipleOfGroupSize(index)) {
                if(modulesGroup != null) {
                    moduleGroups.add(modulesGroup)
                }
                modulesGroup = PersonalModuleGroup()
            }

            modulesGroup?.modules?.add(module)

            if(isLastPersonalCourseIndex(index, modules) && modulesGroup != null) {
                moduleGroups.add(modulesGroup)
            }
        }
        return moduleGroups
    }

    companion object {
        /**
         * Changing this value changes the group size used by all three grouping methods.
         */
        const val GROUP_SIZE = 4
    }
}
