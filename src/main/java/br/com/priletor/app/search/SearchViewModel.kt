/*
 * Runs course searches through the repository and publishes the results and a loading state to
 * observers. Each getSearch call cancels the previous job and launches a new one in
 * viewModelScope. That job writes the subjects and videos into one reused SearchEpoxyModel, posts
 * it to modelLive and then posts Success. Loading is posted only once while searches keep
 * arriving, until a search finishes.
 */
package br.com.priletor.app.search

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.priletor.api.matrix.models.SearchItem
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.search.epoxy.SearchEpoxyModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchViewModel(private val courseRepository: CourseRepository) : ViewModel(), LifecycleObserver {

    var allCacheData: SearchEpoxyModel = SearchEpoxyModel()
    private var model: SearchEpoxyModel = SearchEpoxyModel()
    /**
     * Keeps repeated getSearch calls from posting Loading more than once; hideLoadingIfShould
     * resets it.
     */
    private var isShowingLoading = false
    private var searchJob: Job? = null
    private val modelMutable by lazy { MutableLiveData<SearchEpoxyModel>() }
    val modelLive: LiveData<SearchEpoxyModel> get() = modelMutable

    fun getSearch(searchString: String) {
        showLoadingIfShould()
        // Together with the isActive check below, this makes sure only the newest query publishes,
        // so a slower older response cannot overwrite newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val searchResponse = courseRepository.getSearch(searchString)
            if (!isActive) return@launch
            val dataIfSuccess: SearchItem? = searchResponse.dataIfSuccess
            model.apply {
                // When the response is not a success, dataIfSuccess is null and both lists become
                // null, which the controller shows as the empty row.
                subjectResponseList = dataIfSuccess?.subjects
                videoResponseList = dataIfSuccess?.videos
            }
            modelMutable.postValue(model)
            hideLoadingIfShould(SearchViewState.Success)
        }
    }

    private val viewState by lazy { MutableLiveData<SearchViewState>() }
    fun viewStateLive() = viewState as LiveData<SearchViewState>
    private fun showLoadingIfShould() {
        if (!isShowingLoading) {
            isShowingLoading = true
            viewState.postValue(SearchViewState.Loading)
        }
    }

    private fun hideLoadingIfShould(newState: SearchViewState) {
        isShowingLoading = false
        viewState.postValue(newState)
    }

}
