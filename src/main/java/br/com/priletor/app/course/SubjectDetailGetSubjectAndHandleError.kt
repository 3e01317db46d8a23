/*
 * Fetches subject details from courseRepository, passing the current isOnline() result and
 * idMatricula. It then hands the response to handleCoursesResult on the main thread.
 */
package br.com.priletor.app.course

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubjectDetailActivity.loadSubjectAndHandleError(
    courseId: Int, subjectId: Int,
    idMatricula: Int
) {
    val response =
        courseRepository.getSubjectDetail(courseId, subjectId, isOnline(), idMatricula)
    withContext(Dispatchers.Main) {
        handleCoursesResult(response)
    }
}
