/*
 * Saves one watch-progress record through the activity's course repository when invoked as a
 * suspending function.
 */
package br.com.priletor.app.course

import kotlin.jvm.internal.Ref

class WatchedTimeSaver(
    private val idMatrixModule: Int,
    private val sambaId: String,
    private val timeWatched: Int,
    private val registryId: Int,
    private val activity: SubjectDetailActivity,
    private val timeWatchedWrapped: Int?,
    private val sambaIdWrapped: String,
    private val idMatrixModuleRef: Ref.ObjectRef<Int>,
    private val isWatched: Ref.IntRef
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.courseRepository.saveWatchedTime(
            timeWatched = timeWatched,
            idMatrixModule = idMatrixModule,
            idMatricula = registryId,
            isWatched = isWatched.element,
            sambaId = sambaId
        )
    }
}
