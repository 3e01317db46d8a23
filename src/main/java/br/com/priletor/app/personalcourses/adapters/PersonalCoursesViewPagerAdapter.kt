/*
 * Shows a subject's modules in a ViewPager. The modules are split into groups once, and each page
 * inflates a grid whose adapter and click listener both read that page's group. instantiateItem
 * returns the page view itself as the key object, so isViewFromObject compares the view with it
 * directly and destroyItem removes that same view.
 */
package br.com.priletor.app.personalcourses.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.main.home.course.helpers.SubjectsHelper
import br.com.priletor.util.view.WrapContentHeightGridView

/**
 * One page per group of up to SubjectsHelper.GROUP_SIZE modules of the subject. Each page binds its
 * group's modules into its grid.
 */
class PersonalCoursesViewPagerAdapter(
    private val subject: Subject,
    private val listener: Listener?
) : PagerAdapter() {

    /**
     * Built once when the adapter is constructed. getCount and bind both index into it, so a page
     * position is also a group index.
     */
    private val moduleGroups = SubjectsHelper().divideModulesIntoGroups(subject.modules)

    interface Listener {
        fun onSubjectClicked(module: Module)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return moduleGroups.size
    }

    /**
     * Page views are never reused. Each call inflates a new layout, binds it and adds it to the
     * container, which PagerAdapter requires before the key is returned.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(
            R.layout.fragment_personal_courses_epoxy_model_view_pager_item,
            container,
            false
        )
        removeGridViewFocusability(itemView)
        bind(itemView, position)
        container.addView(itemView)

        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    private fun bind(itemView: View?, position: Int) {
        itemView?.apply {
            val subjectsGrid = findViewById<WrapContentHeightGridView>(R.id.personalCoursesSubjectsGridLayout)
            val modules = moduleGroups[position].modules
            initializeGridViewAdapter(modules, subjectsGrid)
            initializeGridItemClickListener(modules, subjectsGrid)
        }
    }

    private fun removeGridViewFocusability(itemView: View) {
        itemView.isFocusable = false
    }

    private fun initializeGridViewAdapter(
        modules: List<Module>,
        gridView: GridView
    ) {
        gridView.findViewById<WrapContentHeightGridView>(R.id.personalCoursesSubjectsGridLayout).adapter =
            PersonalCoursesSubjectsGridViewAdapter(modules)
    }

    private fun initializeGridItemClickListener(
        modules: List<Module>,
        gridView: GridView
    ) {
        // The clicked position indexes the same group list that was given to the grid adapter, so
        // it maps to the module shown in that cell. When the listener is null, clicks do nothing.
        val gridClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            listener?.onSubjectClicked(modules[position])
        }

        gridView.findViewById<WrapContentHeightGridView>(R.id.personalCoursesSubjectsGridLayout)
            .onItemClickListener = gridClickListener
    }

}
