/*
 * Handles two tabs, active and inactive courses, inside a given layout view. Building the manager
 * attaches click listeners and selects the initial tab. A click selects its own tab first and then
 * tells the Listener. The selected tab is not stored in the class; it exists only in the views'
 * selected state and underline visibility.
 */
package br.com.priletor.app.main.home.helpers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.util.extensions.isVisible

class HomeTabManager(
    val homeTabLayout: View,
    val listener: Listener,
    initialState: HomeTab
) {

    /**
     * Listeners are attached first, then the initial tab is selected. The initial selection does
     * not call the Listener, so it only fires on user clicks.
     */
    init {
        initClickListeners()
        selectTab(initialState)
    }

    private fun initClickListeners() {
        homeTabLayout.findViewById<LinearLayout>(R.id.homeTabLayoutActive).setOnClickListener {
            selectTab(HomeTab.ACTIVE)
            listener.onActiveCoursesClicked()
        }
        homeTabLayout.findViewById<LinearLayout>(R.id.homeTabLayoutInactive).setOnClickListener {
            selectTab(HomeTab.INACTIVE)
            listener.onInactiveCoursesClicked()
        }
    }

    /**
     * Marks the active title selected or not, and passes the same flag to isVisible for its
     * underline.
     */
    private fun updateActiveTab(isSelected: Boolean) {
        homeTabLayout.findViewById<TextView>(R.id.homeTextActiveCourses).isSelected = isSelected
        homeTabLayout.findViewById<View>(R.id.homeUnderlineActiveCourses).isVisible(isSelected)
    }

    private fun updateInactiveTab(isSelected: Boolean) {
        homeTabLayout.findViewById<TextView>(R.id.homeTextInactiveCourses).isSelected = isSelected
        homeTabLayout.findViewById<View>(R.id.homeUnderlineInactiveCourses).isVisible(isSelected)
    }

    /**
     * Any value other than ACTIVE selects the inactive tab. In every case exactly one tab is
     * selected and the other is cleared.
     */
    fun selectTab(state: HomeTab) {
        if (state == HomeTab.ACTIVE) {
            updateActiveTab(true)
            updateInactiveTab(false)
        } else {
            updateActiveTab(false)
            updateInactiveTab(true)
        }
    }

    interface Listener {
        fun onActiveCoursesClicked()
        fun onInactiveCoursesClicked()
    }

    enum class HomeTab {
        ACTIVE,
        INACTIVE
    }
}
