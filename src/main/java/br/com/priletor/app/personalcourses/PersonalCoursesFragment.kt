/*
 * Base fragment for the personal-courses screen: it inflates the shared layout and, once the view
 * exists, observes the view model's state, lets the subclass set up Epoxy, hides the back icon,
 * then asks the subclass to load data. Loading shows the progress indicator, and both Success and
 * Error hide it. Subclasses supply initEpoxy, getData and onModuleClicked, and must assign factory
 * before viewModel is first read.
 */
package br.com.priletor.app.personalcourses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.personalcourses.epoxymodels.PersonalCoursesEpoxyModel
import br.com.priletor.base.ImpBaseFragment
import br.com.priletor.util.images.GlideImageLoader

abstract class PersonalCoursesFragment: ImpBaseFragment(), PersonalCoursesEpoxyModel.Listener {

    lateinit var factory: PersonalCoursesViewModelFactory

    @VisibleForTesting
    internal val viewModel by lazy { ViewModelProviders.of(this, factory).get(PersonalCoursesViewModel::class.java) }

    lateinit var personalCoursesEpoxyController: PersonalCoursesEpoxyController

    lateinit var glideImageLoader: GlideImageLoader

    private fun observeViewState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.viewStateLive().observe(viewLifecycleOwner, Observer { updateUi(it) })
    }

    private fun updateUi(viewState: PersonalCoursesViewState) {
        when (viewState) {
            is PersonalCoursesViewState.Loading -> showLoading()
            is PersonalCoursesViewState.Success -> handleSuccess()
            is PersonalCoursesViewState.Error -> handleError(viewState.apiResponse)
        }
    }


    abstract fun initEpoxy()

    abstract fun getData()

    private fun hideBackButton() {
        // requireView throws if there is no view yet; it is reached only from onViewCreated, after
        // onCreateView has returned one.
        requireView().findViewById<ImageView>(R.id.backIcon).visibility = View.GONE
    }

    private fun initViews() {
        observeViewState()
        initEpoxy()
        hideBackButton()
    }

    private fun handleSuccess() {
        hideLoading()
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_personal_courses, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs after initViews, so the observer and Epoxy setup are in place before the subclass
        // starts loading.
        getData()
    }

    companion object {
        const val PERSONAL_COURSE_CLICKED = "course_clicked"
        const val PERSONAL_COURSE_MODULE_CLICKED = "module_clicked"
        const val PERSONAL_COURSE_MODULE_CLICKED_SUBJECT = "subject_clicked"
        const val ORIGIN_PAGE = "origin_page"
        const val MODULE_NUMBER = "module_number"
    }

    abstract override fun onModuleClicked(module: Module, subject: Subject, course: PedagogicalProject)
}
