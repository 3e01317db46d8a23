/*
 * Shows the user's favorite courses in the list inherited from the personal courses screen,
 * swapping in favorites-specific loading and navigation. Once the view exists it sets the title,
 * draws the favorites the view model already holds, then observes the favorites live data for
 * replacements. Each resume clears the list and asks the view model to reload favorites; each
 * pause clears it again. Tapping a module while online opens the details screen with module,
 * subject and course passed as Gson JSON strings.
 */
package br.com.priletor.app.personalcourses.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.personalcourses.PersonalCourseDetailsActivity
import br.com.priletor.app.personalcourses.PersonalCoursesEpoxyController
import br.com.priletor.app.personalcourses.PersonalCoursesFragment

import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.gson.Gson

class FavoritesFragment : PersonalCoursesFragment() {

    /**
     * The snapshot from getFavoriteCourses is drawn before subscribing, and each later live data
     * emission replaces it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
        showFavoriteCourses()
        observeCourses()
    }

    /**
     * Bound to viewLifecycleOwner so the observer stops with the view and is not left running
     * against a destroyed view.
     */
    private fun observeCourses() =
        viewModel.getFavoritesLive().observe(viewLifecycleOwner, this::updateFavorite)

    private fun showFavoriteCourses() =
        personalCoursesEpoxyController.updateCourses(viewModel.getFavoriteCourses())

    /**
     * A null list from the live data goes to the controller unchanged.
     */
    private fun updateFavorite(courses: List<PedagogicalProject>?){
        personalCoursesEpoxyController.updateCourses(courses)
    }

    private fun updateUi(){
        // Relies on requireView, so it must run only after the view exists; with no context
        // attached the title becomes null.
        requireView().findViewById<TextView>(R.id.fragment_title).text = context?.getText(
            R.string.favorites_fragment_title)
    }

    override fun getData() { viewModel.getFavoritedCourses() }

    /**
     * The controller is built in FAVORITE mode, attached to the recycler view and asked for a
     * first build before any courses arrive.
     */
    override fun initEpoxy() {
        personalCoursesEpoxyController = PersonalCoursesEpoxyController(
            glideImageLoader,
            this,
            FAVORITE
        )
        requireView().findViewById<EpoxyRecyclerView>(R.id.personalCoursesEpoxyRecyclerView)
            .setController(personalCoursesEpoxyController)
        personalCoursesEpoxyController.requestModelBuild()
    }

    override fun onModuleClicked(module: Module, subject: Subject, course: PedagogicalProject) {
        // When offline the tap is silently ignored.
        if (isOnline()){
            val intent = Intent(context, PersonalCourseDetailsActivity::class.java)
            val gson = Gson()

            val moduleJson = gson.toJson(module)
            val subjectJson = gson.toJson(subject)
            val courseJson = gson.toJson(course)

            intent.putExtra("module_clicked", moduleJson)
            intent.putExtra("subject_clicked", subjectJson)
            intent.putExtra("course_clicked", courseJson)
            // Marks the origin with the same FAVORITE constant the controller was built with.
            intent.putExtra("origin_page",FAVORITE)
            intent.putExtra("module_number",module.position)
            context?.startActivity(intent)
        }
    }

    companion object{

        const val FAVORITE = "favorite"
        fun newInstance(): FavoritesFragment = FavoritesFragment()
    }

    override fun onResume() {
        // Cleared before the reload so earlier items are not shown while getFavoritedCourses
        // fetches again.
        personalCoursesEpoxyController.clear()
        super.onResume()
        viewModel.getFavoritedCourses()
    }

    override fun onPause() {
        super.onPause()
        personalCoursesEpoxyController.clear()
    }


}
