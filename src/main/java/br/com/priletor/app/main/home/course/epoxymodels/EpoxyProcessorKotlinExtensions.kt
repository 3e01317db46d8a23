/*
 * Adds Kotlin builder-style helpers to an Epoxy ModelCollector for the home course screen. Each
 * helper creates its model, runs the caller's initializer on it and then adds it to the collector.
 * The course helper passes its dependencies through the model's constructor.
 */
package br.com.priletor.app.main.home.course.epoxymodels

import android.content.Context

import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.app.main.home.HomeViewModel
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.homeCourse(
    context: Context,
    viewModel: HomeViewModel,
    glideImageLoader: GlideImageLoader,
    resourceUtil: ResourceUtil,
    course: Course,
    cursosRenovacao: CursosRenovacao,
    listener: HomeCourseEpoxyModel.Listener,
    modelInitializer: HomeCourseEpoxyModelBuilder.() -> Unit,
) {
    HomeCourseEpoxyModel_(
        context,
        viewModel,
        glideImageLoader,
        resourceUtil,
        course,
        cursosRenovacao,
        listener
    )
        .apply {
            // The initializer runs before add, so the model is fully set up when the collector
            // receives it.
            modelInitializer()
            add(this)
        }
}

fun ModelCollector.homeInactiveCourseEmptyState(
    modelInitializer: HomeInactiveCourseEmptyStateEpoxyModelBuilder.() -> Unit,
) {
    // Takes no constructor arguments. All of its setup comes from the initializer.
    HomeInactiveCourseEmptyStateEpoxyModel_()
        .apply {
            modelInitializer()
            add(this)
        }
}
