/*
 * Holds one consulting subject's data; every property has a default, id starts at 0 rather than
 * null, and teacher, modules and consultingGoal can be reassigned after construction.
 */
package br.com.priletor.app.main.home.consulting.models

data class ConsultingSubject(
    val id: Int? = 0,
    val name: String? = null,
    var teacher: List<ConsultingTeacher>? = null,
    val warning: String? = null,
    var modules: List<ConsultingModules>? = null,
    val theorics: List<String> = listOf(),
    val questions: List<String> = listOf(),
    val matrixId: Int? = null,
    val subjectId: Int? = null,
    var consultingGoal: String? = null


)
