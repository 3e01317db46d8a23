/*
 * Shows one consulting's subjects as swipeable pages, each page holding a grid of subjects. At
 * construction, SubjectsHelper splits the subject list into groups, and each group becomes one
 * page. instantiateItem inflates a page, gives its grid an always-active subject adapter and a
 * click handler, and returns the page view itself as the page key. A click first notifies the
 * optional listener, then opens ConsultingDetailsActivity for the clicked subject with "HOME_PAGE"
 * as the source.
 */
package br.com.priletor.app.main.home.consulting.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

import androidx.viewpager.widget.PagerAdapter

import br.com.priletor.R
import br.com.priletor.app.consulting.ConsultingDetailsActivity
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.consulting.models.ConsultingSubjectsGroup
import br.com.priletor.app.main.home.course.helpers.SubjectsHelper
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.WrapContentHeightGridView

class HomeCourseConsultingViewPagerAdapter(
    private val glideImageLoader: GlideImageLoader,
    private val content: List<ConsultingSubject>?,
    private val listener: Listener?,
    private val consultingIndex: Int,
    val context: Context,
    val consulting: Consulting
) : PagerAdapter() {

    /**
     * This property is public and mutable. After replacing it, notifyDataSetChanged is needed for
     * the pager to show the new groups.
     */
    var subjectGroups = listOf<ConsultingSubjectsGroup>()

    init {
        initSubjectGroups()
    }

    private fun bind(view: View, subjectGroup: ConsultingSubjectsGroup) {
        val subjects = subjectGroup.subjects
        val gridView = view.subjectGridView
        initializeGridViewAdapter(subjects, gridView)
        initializeGridItemClickListener(subjects, gridView)
    }

    private fun getItem(position: Int) = subjectGroups[position]

    override fun getCount() = subjectGroups.count()

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    /**
     * POSITION_NONE makes the ViewPager destroy and recreate every page whenever
     * notifyDataSetChanged is called.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the page view as its key.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.fragment_home_epoxy_model_course_view_pager_item, container, false)
        removeGridViewFocusability(view)
        bind(view, getItem(position))
        // The layout is inflated without attaching it, so it has to be added to the container
        // here.
        container.addView(view)
        return view
    }

    private fun initSubjectGroups() {
        // A null content list leaves subjectGroups empty, so the pager has zero pages.
        content?.also {
            subjectGroups = SubjectsHelper().divideConsultingSubjectsIntoGroups(it)
        }
    }

    private fun initializeGridViewAdapter(subjects: List<ConsultingSubject>, gridView: GridView) {
        // The adapter is always built as active, so the pager's cells are in colour and clickable.
        gridView.subjectGridView.adapter =
            HomeCourseConsultingSubjectsGridViewAdapter(
                glideImageLoader,
                subjects,
                true,
                consultingIndex
            )
    }

    private val View.subjectGridView: WrapContentHeightGridView
        get() = findViewById(R.id.homeCourseSubjectsGridLayout)

    private fun initializeGridItemClickListener(subjects: List<ConsultingSubject>, gridView: GridView) {
        with(gridView) {
            // Here i indexes this page's group, not the full content list.
            subjectGridView.setOnItemClickListener { _, _, i, _ ->
                listener?.onConsultingClicked(subjects[i])
                // The context is qualified with the adapter's name because, inside with(gridView),
                // a bare context would resolve to the grid view's context.
                ConsultingDetailsActivity.start(
                    this@HomeCourseConsultingViewPagerAdapter.context,
                    subjects[i],
                    consultingIndex,
                    consulting.name,
                    consulting,
                    "HOME_PAGE"
                )
            }
        }
    }

    private fun removeGridViewFocusability(view: View) {
        view.isFocusable = false
    }

    interface Listener {
        fun onConsultingClicked(subject: ConsultingSubject)
    }
}
