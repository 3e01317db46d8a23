package br.com.priletor.app.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.search.epoxy.SearchEpoxyController
import br.com.priletor.app.search.epoxy.SearchEpoxyModel
import br.com.priletor.base.ImpBaseActivity

import kotlinx.android.synthetic.main.activity_search.*

/**
 * @brief Activity for user search
 *
 * This activity handles search related
 * interactions
 */
class SearchActivity : ImpBaseActivity(),
    SearchEpoxyController.OnSearchItemListener {

  companion object {
    fun start(context: Context) = with(context) {
      val intent = Intent(this, SearchActivity::class.java)
      startActivity(intent)
    }
  }

  @Inject
  lateinit var factory: SearchViewModelFactory

  /**
   * A ViewModel cached on a lazy variable.
   * To guarantee that the ViewModel will be instantiated at the right
   * time, we are making a reference here using 'lazy' keyword.
   */
  private val viewModel: SearchViewModel by lazy {
    ViewModelProviders.of(this@SearchActivity, factory)[SearchViewModel::class.java]
  }

  private val controller by lazy {
    SearchEpoxyController(
        this@SearchActivity,
        this@SearchActivity)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search)
    // This is the first access to the lazy viewModel, so it is created here with factory. factory
    // must be set before this line, or the lateinit read throws.
    lifecycle.addObserver(viewModel)

    // Cached data fills the list before any search runs.
    controller.staticData = viewModel.allCacheData

    setListeners()
    setupViews()
    setObserver()
  }

  /**
   * We are observing the search model and the
   * screen state exposed by the view model
   */
  private fun setObserver() {
    // Each new model replaces the controller data and switches from the empty state to the list.
    viewModel.modelLive.observe(this, Observer {
      updateUi(it)
    })

    // Success and Error both hide the loading indicator; Loading shows it.
    viewModel.viewStateLive().observe(this, Observer {
      showLoadingUpdate(it)
    })
  }

  override fun onConsultingClicked(consulting: Consulting) {
    showShortToast("Consulting Clicled")
  }

  /**
   * Course clicks are not implemented yet
   */
  override fun onCourseClicked(course: Course) {
    TODO("not implemented")
  }

  /**
   * Called when user clicks the module
   */
  override fun onModuleClicked(courseId: Int, subjectId: Int, moduleId: Int, idMatricula: Int) {
    SubjectDetailActivity.start(this, courseId, subjectId, idMatricula, moduleId)
  }

  /**
   * Called when user clicks the subject
   */
  override fun onSubjectClicked(courseId: Int, subjectId: Int, idMatricula: Int) {
    SubjectDetailActivity.start(this, courseId, subjectId, idMatricula)
  }

  override fun onVideoClicked(
    courseId: Int,
    subjectId: Int,
    moduleId: Int,
    videoId: String,
    idMatricula: Int
  ) {
    SubjectDetailActivity.start(
        this,
        courseId,
        subjectId,
        idMatricula,
        moduleId,
        videoId)
  }

  /**
   * We are setup the tool bar listeners
   */
  private fun setListeners() {
    searchViewBackButton.setOnClickListener {
      // Calls the superclass back handling directly, skipping any onBackPressed override in this
      // class.
      super.onBackPressed()
    }
    searchButton.setOnClickListener {
      // The current text is sent as typed, including when it is empty.
      viewModel.getSearch(searchViewTextInputEditText.text.toString())
    }

    // Only IME_ACTION_DONE runs a search and returns true to consume the action. Other actions
    // return false so the default handling still applies.
    searchViewTextInputEditText.setOnEditorActionListener { _, actionId, _ ->
      when (actionId) {
        EditorInfo.IME_ACTION_DONE -> {
          viewModel.getSearch(searchViewTextInputEditText.text.toString())
          true
        }
        else -> false
      }
    }
  }

  private fun setupViews() {
    searchItemsRecyclerView.setController(controller)
    // Span count 1 lays the items out in a single column.
    searchItemsRecyclerView.layoutManager = GridLayoutManager(this, 1)
  }

  /**
   * Update to the screen loading state
   * we are taking different actions for
   * each screen state
   */
  private fun showLoadingUpdate(viewState: SearchViewState) {
    when (viewState) {

      is SearchViewState.Loading -> {
        showLoading()
      }

      is SearchViewState.Success -> {
        handleSuccess()
      }

      is SearchViewState.Error -> {
        handleError(viewState.apiResponse)
      }
    }
  }

  private fun handleSuccess() {
    hideLoading()
  }

  private fun handleError(apiResponse: ApiResponse?) {
    hideLoading()
  }

  /**
   * We expect here that the view model can notify us
   * of any news to our app.
   *
   * Here we have then the new list of course available and
   * we need to sync with our view
   */
  private fun updateUi(model: SearchEpoxyModel) {
    controller.setData(model)
    emptystateNoSearch.visibility = View.GONE
    searchItemsRecyclerView.visibility = View.VISIBLE
  }

}
