/*
 * Shows the user's downloaded courses in the shared personal-courses screen. getData and onResume
 * ask the view model to load the downloaded courses. The live-data observer set up in
 * onViewCreated pushes each result into the Epoxy controller, which initEpoxy creates in download
 * mode. A module click opens the details activity with the module, subject and course passed as
 * JSON.
 */
package br.com.priletor.app.personalcourses.downloads

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.personalcourses.PersonalCourseDetailsActivity
import br.com.priletor.app.personalcourses.PersonalCoursesEpoxyController
import br.com.priletor.app.personalcourses.PersonalCoursesFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.gson.Gson

class DownloadsFragment : PersonalCoursesFragment() {
    companion object {
        /**
         * Mode tag passed to PersonalCoursesEpoxyController in initEpoxy.
         */
        const val DOWNLOAD = "download"

        fun newInstance() = DownloadsFragment()
    }

    private fun observeCourses() {
        // Bound to viewLifecycleOwner, so the observer stops when the fragment's view is
        // destroyed. Each emission, including null, replaces the controller's course list.
        viewModel.getDownloadsLive().observe(viewLifecycleOwner, Observer { downloads ->
            updateDownloads(downloads)
        })
    }

    private fun showDownloadCourses() {
        personalCoursesEpoxyController.updateCourses(viewModel.getDownloadCourses())
    }

    private fun updateDownloads(downloads: List<PedagogicalProject>?) {
        personalCoursesEpoxyController.updateCourses(downloads)
    }

    private fun updateUi() {
        requireView().findViewById<TextView>(R.id.fragment_title).text =
            context?.getText(R.string.downloads_fragment_title)
    }

    override fun getData() {
        viewModel.getDownloadedCourses()
    }

    override fun initEpoxy() {
        personalCoursesEpoxyController = PersonalCoursesEpoxyController(glideImageLoader, this, DOWNLOAD)
        requireView().findViewById<EpoxyRecyclerView>(R.id.personalCoursesEpoxyRecyclerView).apply {
            setController(personalCoursesEpoxyController)
        }

        personalCoursesEpoxyController.requestModelBuild()
    }

    override fun onResume() {
        // Reloads on every resume, so downloads added or removed while the user was away show up
        // through the observer.
        viewModel.getDownloadedCourses()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
        observeCourses()
    }

    /**
     * The three objects are sent as Gson JSON strings under fixed extra keys, so whatever reads
     * them has to parse them back with the same model classes.
     */
    override fun onModuleClicked(module: Module, subject: Subject, course: PedagogicalProject) {
        val intent = Intent(context, PersonalCourseDetailsActivity::class.java)
        val gson = Gson()
        val moduleJson = gson.toJson(module)
        val subjectJson = gson.toJson(subject)
        val courseJson = gson.toJson(course)

        intent.putExtra("module_clicked", moduleJson)
        intent.putExtra("subject_clicked", subjectJson)
        intent.putExtra("course_clicked", courseJson)
        context?.startActivity(intent)
    }
}
