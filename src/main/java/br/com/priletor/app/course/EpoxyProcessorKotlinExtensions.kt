/*
 * Adds the two course detail models to any ModelCollector in builder style: each function builds
 * the generated subclass from the required constructor values, lets the caller configure it, then
 * adds it.
 */
package br.com.priletor.app.course

import com.airbnb.epoxy.ModelCollector

/**
 * Generated from [br.com.priletor.app.course.CourseDetailsArchivesEpoxyModel].
 */
inline fun ModelCollector.courseDetailsArchives(
  file: String,
  listener: br.com.priletor.app.course.CourseDetailsArchivesEpoxyModel.Listener,
  modelInitializer:
      br.com.priletor.app.course.CourseDetailsArchivesEpoxyModelBuilder.() ->
      Unit
) {
  // The initializer runs inside apply before add, so ids and other settings are in place when the
  // collector receives the model.
  add(
      br.com.priletor.app.course.CourseDetailsArchivesEpoxyModel_(file, listener).apply {
        modelInitializer()
      }
  )
}

/**
 * Generated from [br.com.priletor.app.course.CourseDetailsVideosEpoxyModel].
 */
inline fun ModelCollector.courseDetailsVideos(
  index: Int,
  video: br.com.priletor.api.matrix.models.Video,
  subject: br.com.priletor.api.matrix.models.Subject,
  module: br.com.priletor.api.matrix.models.Module,
  listener: br.com.priletor.app.course.CourseDetailsVideosEpoxyModel.Listener,
  resourceUtil: br.com.priletor.util.ResourceUtil,
  connectionUtil: br.com.priletor.util.ConnectionUtil,
  course: br.com.priletor.app.main.home.course.models.Course,
  modelInitializer:
      br.com.priletor.app.course.CourseDetailsVideosEpoxyModelBuilder.() ->
      Unit
) {
  // Arguments go to the constructor in the same order they are declared here.
  add(
      br.com.priletor.app.course.CourseDetailsVideosEpoxyModel_(index, video, subject, module, listener,
          resourceUtil, connectionUtil, course).apply {
        modelInitializer()
      }
  )
}
