/*
 * Kotlin DSL builders that let an Epoxy controller declare the three personal-courses row models
 * inline. Each function constructs the generated model class from its constructor arguments and
 * runs the caller's initializer lambda on it, so the id and other properties get set. It then adds
 * the model to the receiving ModelCollector. Because configuration happens before the add, the
 * model enters the list already configured.
 */
package br.com.priletor.app.personalcourses.epoxymodels

import android.content.Context
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.personalCourses(
    glideImageLoader: GlideImageLoader,
    subject: Subject,
    course: PedagogicalProject,
    listener: PersonalCoursesEpoxyModel.Listener,
    noinline modelInitializer: PersonalCoursesEpoxyModelBuilder.() -> Unit
  ) {
    // apply and also run in this order, so the initializer has finished before the collector
    // receives the model.
    PersonalCoursesEpoxyModel_(glideImageLoader, subject, course, listener)
  .apply { modelInitializer() }
  .also { add(it) }
}

inline fun ModelCollector.personalCoursesDetails(
    video: Video,
    subject: Subject,
    course: Course,
    resourceUtil: ResourceUtil,
    context: Context,
    listener: PersonalCoursesDetailsEpoxyModel.Listener,
    module: Module,
    projectDao: PedagogicalProjectDao,
    courseMapper: CourseMapper,
    firstString: String?,
    secondString: String?,
    noinline modelInitializer: PersonalCoursesDetailsEpoxyModelBuilder.() -> Unit
  ) {
    // Arguments are forwarded by position, so their order here must match the generated model's
    // constructor exactly.
    PersonalCoursesDetailsEpoxyModel_(video, subject, course, resourceUtil, context, listener,
        module, projectDao, courseMapper, firstString, secondString)
  .apply { modelInitializer() }
  .also { add(it) }
}

inline fun ModelCollector.personalCoursesEmptyState(originPage: String,
    noinline modelInitializer: PersonalCoursesEmptyStateModelBuilder.() -> Unit) {
  // originPage only picks the message that the empty-state model's bind shows.
  PersonalCoursesEmptyStateModel_(originPage)
  .apply { modelInitializer() }
  .also { add(it) }
}
