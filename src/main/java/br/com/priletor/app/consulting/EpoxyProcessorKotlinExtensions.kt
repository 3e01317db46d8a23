/*
 * Kotlin builder extensions for Epoxy's ModelCollector: each one constructs an underscore-suffixed
 * model from its required arguments, runs the caller's builder lambda on it to set the remaining
 * properties, and then adds it to the collector.
 */
package br.com.priletor.app.consulting

import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingClass
import br.com.priletor.app.main.home.consulting.models.ConsultingModules
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.util.ResourceUtil
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.consultingDetailsArchives(
    file: String, listener: ConsultingDetailsArchivesEpoxyModel.Listener,
    resourceUtil: ResourceUtil,
    modelInitializer: ConsultingDetailsArchivesEpoxyModelBuilder.() -> Unit
) {
    // The initializer runs before add, so any properties it sets are already in place when the
    // collector receives the model.
    add(
        ConsultingDetailsArchivesEpoxyModel_(file, listener, resourceUtil)
            .apply { modelInitializer() }
    )
}

inline fun ModelCollector.consultingDetailsVideos(
    courseMapper: CourseMapper, consulting: Consulting?, subject: ConsultingSubject?,
    modules: ConsultingModules?, video: ConsultingClass, listener: ConsultingDetailsVideosEpoxyModel.Listener,
    position: Int, count: Int, resourceUtil: ResourceUtil, selectedPosition: Int,
    modelInitializer: ConsultingDetailsVideosEpoxyModelBuilder.() -> Unit
) {
    // The arguments are passed by position, so their order must match the model constructor's
    // parameter order.
    add(
        ConsultingDetailsVideosEpoxyModel_(
            courseMapper, consulting, subject, modules, video, listener,
            position, count, resourceUtil, selectedPosition
        )
            .apply { modelInitializer() }
    )
}
