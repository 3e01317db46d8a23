package br.com.priletor.app.personalcourses

import android.app.Activity
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.app.main.MainActivity
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Selects a bottom tab of Main; for Favoritos and Downloads, returns the list once it has loaded. */
fun MainActivity.openTab(item: Int): PersonalCoursesFragment? {
    findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = item
    idle()
    val tab = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? PersonalCoursesFragment
    tab?.viewModel?.apply { awaitMainThread { (if (item == R.id.navigation_favorites) getFavoriteCourses() else getDownloadCourses()) != null } }
    idle()
    return tab
}

/** Taps the first module cell of the [card]th card on [screen] and follows to the details it opens. */
fun openFirstModule(screen: Activity, card: Int = 0): PersonalCourseDetailsActivity {
    val grid = screen.findViewById<RecyclerView>(R.id.personalCoursesEpoxyRecyclerView).getChildAt(card)
        .findViewById<GridView>(R.id.personalCoursesSubjectsGridLayout)
    grid.performItemClick(grid.getChildAt(0), 0, grid.adapter.getItemId(0))
    return follow(nextStarted()) as PersonalCourseDetailsActivity
}

/** From the start, as the seed student: Favoritos, then the first favourited module. */
fun openFavoriteModule(): Pair<MainActivity, PersonalCourseDetailsActivity> {
    val main = loginAs() as MainActivity
    main.openTab(R.id.navigation_favorites)
    return main to openFirstModule(main)
}

fun PersonalCourseDetailsActivity.videoRow(index: Int = 0): View {
    val rows = findViewById<RecyclerView>(R.id.personalCoursesDetailsEpoxyRecyclerView)
    awaitMainThread { rows.childCount > index }
    return rows.getChildAt(index)
}
