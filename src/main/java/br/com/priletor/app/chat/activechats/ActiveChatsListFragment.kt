/*
 * Shows the user's active chats in an Epoxy list and opens a chat screen when one is tapped. In
 * onCreate the fragment subscribes to the view model's state stream. Once the view exists, it
 * builds the toolbar and the list controller and then asks the view model to load the chats.
 * Loading shows the spinner. Success reads the list from the view model's separate live list and
 * hands it to the controller. Error only hides the spinner.
 */
package br.com.priletor.app.chat.activechats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.app.chat.activechats.epoxy.ActiveChatsListEpoxyController
import br.com.priletor.app.chat.activechats.epoxy.epoxymodels.ActiveChatsListEpoxyModel
import br.com.priletor.app.chat.chatmessages.ChatActivity
import br.com.priletor.base.ImpBaseFragment
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.toolbar.ToolbarManager
import kotlinx.android.synthetic.main.fragment_active_chats_list.*

class ActiveChatsListFragment : ImpBaseFragment(),
    ActiveChatsListEpoxyModel.Listener {
    // Created on first use, which happens in onCreate through observeViewState, so factory must
    // already be assigned by then.
    internal val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(ActiveChatsListViewModel::class.java)
    }

    // Set from outside before onViewCreated, because initEpoxyModel passes it to the controller.
    lateinit var glideImageLoader: GlideImageLoader

    // Must be assigned before onCreate runs, or the lazy viewModel throws when observeViewState
    // first touches it.
    lateinit var factory: ActiveChatsListViewModelFactory

    lateinit var activeChatsListEpoxyController: ActiveChatsListEpoxyController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_active_chats_list, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's lifecycle, so it gets states only once the
        // fragment is started, which is after onViewCreated has built the controller.
        observeViewState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs after initViews so that the controller exists before any Success can reach
        // handleSuccess.
        getChats()
    }

    private fun getChats() {
        viewModel.listActiveChats()
    }

    private fun handleSuccess() {
        hideLoading()
        // Success carries no data, so the list is read here. The ViewModel sets the list before
        // it posts the state, so this value is already the new one.
        activeChatsListEpoxyController.updateMessages(viewModel.activeChatsLive().value)
    }

    private fun observeViewState() {
        viewModel.viewStateLive().observe(this, Observer(::updateEvaluationUi))
    }

    // Each state closes or opens the spinner, so the spinner follows the Loading and closing pair
    // that the view model posts.
    private fun updateEvaluationUi(viewState: ActiveChatsListViewState) {
        when (viewState) {
            is ActiveChatsListViewState.Loading -> showLoading()
            is ActiveChatsListViewState.Success -> handleSuccess()
            is ActiveChatsListViewState.Error -> handleError(viewState.apiResponse)
            else -> Unit
        }
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
    }

    private fun initViews() {
        initToolbar()
        initEpoxyModel()
    }

    private fun initEpoxyModel() {
        activeChatsListEpoxyController =
            ActiveChatsListEpoxyController(glideImageLoader, this)
        // Binds the controller to the RecyclerView; updateMessages calls from then on are drawn
        // into this list.
        activeChatsListEpoxyRecyclerView.setController(
            activeChatsListEpoxyController
        )
    }

    private fun initToolbar() {
        ToolbarManager(
            activeChatsListToolbar,
            ToolbarManager.ToolbarIconType.BACK, null, {},
            resourceUtil.getString(R.string.chat_message_toolbar_title)
        )

        // The left icon keeps its space in the toolbar but is not shown
        val viewItem = activeChatsListToolbar.findViewById(R.id.toolbarLeftIcon) as ImageView
        viewItem.visibility = View.INVISIBLE
    }

    // The ids go to ChatActivity.start in a different order from the callback's: courseId before
    // subjectId, then idMatricula, null, and matrixId last.
    override fun onActiveChatClicked(
        enrollmentId: Int,
        matrixId: Int,
        subjectId: Int,
        courseId: Int,
        idMatricula: Int
    ) {
        ChatActivity.start(
            requireContext(), enrollmentId,
            courseId, subjectId, idMatricula, null, matrixId
        )
    }
}
