/*
 * Epoxy model that binds no data and only supplies the layout for the home screen's
 * inactive-courses empty state, so showing it simply inflates that layout.
 */
package br.com.priletor.app.main.home.course.epoxymodels

import br.com.priletor.R

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.fragment_home_epoxy_model_inactive_courses_empty_state)
open class HomeInactiveCourseEmptyStateEpoxyModel
    : EpoxyModel<HomeInactiveCourseEmptyStateEpoxyModel>() {

    public override fun getDefaultLayout(): Int = R.layout.fragment_home_epoxy_model_inactive_courses_empty_state
}
