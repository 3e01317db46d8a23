/*
 * Runs the home screen by feeding a HomeViewModel and a MeusDadosViewModel into a
 * HomeEpoxyController and a few header icons. Observers registered in onCreate pass each LiveData
 * value to the controller. onViewCreated builds the controller and then starts every load through
 * getData, so the controller exists before any update touches it. onResume and swipe-to-refresh
 * reload the data and request a model build, and a build listener scrolls the list back to the top
 * after each build. Tab clicks switch between active and inactive courses, and tabState records
 * which tab is showing so refresh can decide whether to reload.
 */
package br.com.priletor.app.main.home

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.R
import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.models.Campaing
import br.com.priletor.api.matrix.models.LastVideos
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.user.models.User
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.app.liveevents.LiveEventsActivity
import br.com.priletor.app.lojaimp.LojaImpActivity
import br.com.priletor.app.main.home.campaing.CampaingPagerManager
import br.com.priletor.app.main.home.consulting.epoxymodels.HomeConsultingEpoxyModel
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.epoxymodels.HomeCourseEpoxyModel
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.epoxy.HomeEpoxyController
import br.com.priletor.app.main.home.helpers.HomeTabManager
import br.com.priletor.app.search.SearchActivity
import br.com.priletor.app.settings.meusdados.MeusDadosViewModel
import br.com.priletor.app.settings.meusdados.MeusDadosViewModelFactory
import br.com.priletor.base.ImpBaseFragment
import br.com.priletor.util.ConnectionUtil
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.images.GlideImageLoader
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : ImpBaseFragment(),
    HomeTabManager.Listener,
    HomeCourseEpoxyModel.Listener,
    HomeConsultingEpoxyModel.Listener {

    // These dependencies are injected; reading any of them before injection throws
    // UninitializedPropertyAccessException, and both view-model factories below depend on them.
    @Inject lateinit var connectionUtil: ConnectionUtil
    @Inject lateinit var factory: HomeViewModelFactory
    @Inject lateinit var factoryMeusDados: MeusDadosViewModelFactory
    @Inject lateinit var glideImageLoader: GlideImageLoader
    // Swipe-to-refresh clears this cache on the active tab before reloading, so courses come back
    // fresh rather than from the cache.
    @Inject lateinit var courseCacheManager: CourseCacheManager
    @Inject lateinit var campaingPagerManager: CampaingPagerManager

    // Created in initEpoxy during onViewCreated; every update method dereferences it, so none of
    // them can run before the view exists.
    private lateinit var homeEpoxyController: HomeEpoxyController
    // True while the active-courses tab is shown and false after the inactive tab is chosen;
    // initSwipeToRefresh reloads only when it is true.
    private var tabState: Boolean = true

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val viewModel: HomeViewModel by lazy { ViewModelProvider(this, factory).get(HomeViewModel::class.java) }

    internal val viewModelUserDados: MeusDadosViewModel by lazy {
        ViewModelProvider(
            this,
            factoryMeusDados
        ).get(MeusDadosViewModel::class.java)
    }

    companion object {
        fun newInstance() = HomeFragment()
    }

    // Observers are bound to the fragment's own lifecycle, so they register once per fragment
    // instance; LiveData delivers only once the fragment is started, which is after onViewCreated
    // has built the controller.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        getData()
        initSwipeToRefresh()
        observeAddModelRecycleView()
    }

    // Every resume reloads all sections, including a return from any activity this screen starts.
    override fun onResume() {
        super.onResume()
        checkItems()
    }

    // Clears the controller only when online, so offline the previous content stays on screen;
    // data is requested either way and a build is requested at once.
    fun checkItems() {
        if (isOnline()) {
            homeEpoxyController.clear()
        }
        getData()
        homeEpoxyController.requestModelBuild()
    }

    // User and user data are read directly from the view models and pushed in immediately; the
    // other calls ask the view models to load, and their results arrive through the observers set
    // up in initObservers.
    private fun getData() {
        getUser()
        getUserDados()
        viewModelUserDados.getDadosPessoais()
        viewModel.getCourses()
        viewModel.getLastVideos()
        viewModel.getCampaings()
        viewModel.checkLiveEvents()
        viewModel.getConsultings()
    }

    // Icon listeners are attached before the controller is built; getData, called right after,
    // needs that controller.
    private fun initViews() {
        initNotificationIcon()
        initSearchIcon()
        initLiveIcon()
        initMaximizeIcon()
        initEpoxy()
    }

    private fun initObservers() {
        observeViewState()
        observeUserInfo()
        observeUserDados()
        observeUserDadosLive()
        observeCourses()
        observeCampaings()
        observeLasVideos()
        observeConsultings()
        observeLiveEvents()
        observeToken()
        observePlannerLink()
        observeCursosAptosRenovar()
        observeAlert()
    }

    private fun initNotificationIcon() {
    }

    private fun initSearchIcon() {
        homeIconSearch.setOnClickListener {
            SearchActivity.start(requireContext())
        }
    }

    private fun initLiveIcon() {
        homeIconLive.setOnClickListener {
            startLiveEvents()
        }
        homeIconLiveOff.setOnClickListener {
            startLiveEvents()
        }
    }

    private fun initMaximizeIcon() {
        homeIconMaximize.setOnClickListener {
            startMaximize()
        }
    }

    private fun initEpoxy() {
        // The fragment is passed three times; it implements the tab, course and consulting
        // listener interfaces. context!! holds here because onViewCreated runs while the fragment
        // is attached.
        homeEpoxyController = HomeEpoxyController(resourceUtil, glideImageLoader, this, this, this, context!!, viewModel)
        homeEpoxyRecyclerView.setController(homeEpoxyController)
    }

    // Registered on each onViewCreated; after every model build the list scrolls smoothly to
    // position 0, and the safe call skips the scroll when the view is gone.
    fun observeAddModelRecycleView() {
        try {
            homeEpoxyController.addModelBuildListener {
                homeEpoxyRecyclerView?.smoothScrollToPosition(0)
            }
        } catch (e: Exception) {
            homeEpoxyController.removeModelBuildListener {}
        }
    }

    private fun getUser() {
        homeEpoxyController.updateUserInfo(viewModel.getUser())
    }

    private fun getUserDados() {
        homeEpoxyController.updateUserDados(viewModelUserDados.getUserDados())
    }

    // The emitted User is only checked for null; the value shown is read again from the view model
    // through getUser.
    private fun updateUserInfo(user: User?) {
        user.takeIf { it != null }?.run {
            getUser()
        }
    }

    private fun observeUserInfo() {
        viewModel.getUserLive().observe(this, Observer { updateUserInfo(it) })
    }

    private fun observeUserDados() {
        viewModelUserDados.getUserDadosLive().observe(this, Observer { updateUserDados(it) })
    }

    private fun updateUserDados(userDados: UserDados?) {
        userDados.takeIf { it != null }?.run {
            getUserDados()
        }
    }

    private fun observeUserDadosLive() {
        viewModelUserDados.userDadosLive().observe(this, Observer { updateUserDadosLive(it) })
    }

    // The avatar loads only when the data, its st_urlavatars3 URL and the image view all exist.
    // The border follows the result: shown when Glide delivers the image, hidden when the load
    // fails, with ic_avatar_empty as the placeholder.
    private fun updateUserDadosLive(userDados: UserDados?) {
        userDados.takeIf { it != null }?.run {
            userDados?.st_urlavatars3.takeIf { it != null }?.run {
                homeImageUser?.let {
                    glideImageLoader.loadCircularImageFromUrlOrFilePath(
                        userDados?.st_urlavatars3!!,
                        homeImageUser,
                        R.drawable.ic_avatar_empty,
                        object : GlideImageLoader.GlideSuccessListener {
                            override fun onResourceReady(resource: Drawable?) {
                                homeImageUserBorder?.isVisible(true)
                            }
                        },
                        object : GlideImageLoader.GlideErrorListener {
                            override fun onLoadFailed() {
                                homeImageUserBorder?.isVisible(false)
                            }
                        })
                }
            }
        }

    }

    // Besides the active courses, user info and user data are pushed again so the header matches
    // the reloaded list.
    private fun showUserActiveCourses() {
        tabState = true
        homeEpoxyController.updateCourses(viewModel.getUserActiveCourses())
        homeEpoxyController.updateUserInfo(viewModel.getUser())
        homeEpoxyController.updateUserDados(viewModelUserDados.getUserDados())
    }

    private fun showUserInactiveCourses() {
        tabState = false
        homeEpoxyController.updateCourses(viewModel.getUserInactiveCourses())
    }

    // The list contents are ignored; any non-null emission, even an empty list, shows the active
    // courses tab, including when the inactive tab was selected.
    private fun updateCourses(courses: List<Course>?) {
        courses.takeIf { it != null }?.run {
            showUserActiveCourses()
        }
    }

    // Unlike the other updates, null is passed straight to the controller.
    private fun updateCursosAptosRenovar(cursosRenovacao: CursosRenovacao?) {
        homeEpoxyController.updateCursosRenovacao(cursosRenovacao)
    }

    private fun updateCampaings(campaings: List<Campaing>?) {
        campaings.takeIf { it != null }?.run {
            homeEpoxyController.updateCampaings(
                campaings,
                requireActivity(),
                requireFragmentManager(),
                campaingPagerManager
            )
        }
    }

    private fun updateConsultings(consultings: List<Consulting>?) {
        consultings.takeIf { it != null }?.run {
            // Consultings always start at week index 0; onConsultingWeekChanged moves to other
            // weeks later.
            homeEpoxyController.updateConsultings(consultings, 0)
        }
    }

    private fun updateLastVideos(lastVideos: List<LastVideos>?) {
        lastVideos.takeIf { it != null }?.run {
            homeEpoxyController.updateLastVides(lastVideos)
        }
    }

    // Planner links and token results both open through redirectToExam, so each emitted URL
    // launches an external viewer.
    private fun observePlannerLink() {
        viewModel.plannerLive().observe(this, Observer { redirectToExam(it) })
    }

    private fun observeToken() {
        viewModel.tokenLive().observe(this, Observer { redirectToExam(it) })
    }

    // A null URL does nothing. Otherwise an ACTION_VIEW intent starts, which throws
    // ActivityNotFoundException if no app can handle the URI.
    private fun redirectToExam(examUrl: String?) {
        examUrl.takeIf { it != null }?.run {
            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(examUrl)
                startActivity(it)
            }
        }
    }

    private fun observeCursosAptosRenovar() {
        viewModel.cursosAptosRenovarLive().observe(this, Observer { updateCursosAptosRenovar(it) })
    }

    private fun observeCourses() {
        viewModel.getCoursesLive().observe(this, Observer { updateCourses(it) })
    }

    private fun observeCampaings() {
        viewModel.getCampaingsLive().observe(this, Observer { updateCampaings(it) })
    }

    private fun observeLasVideos() {
        viewModel.getLastVideosLive().observe(this, Observer { updateLastVideos(it) })
    }

    private fun observeConsultings() {
        viewModel.getConsultingsLive().observe(this, Observer { updateConsultings(it) })
    }

    private fun observeViewState() {
        viewModel.viewStateLive().observe(this, Observer { updateUi(it) })
    }

    private fun observeLiveEvents() {
        viewModel.hasLiveEventsLive().observe(this, Observer { checkLiveEvents(it) })
    }

    // A null value counts as no live events. INVISIBLE keeps each icon's layout space, so
    // switching between the animated and the off icon does not shift the header.
    private fun checkLiveEvents(hasLiveEvents: Boolean?) {
        if (hasLiveEvents == true) {
            homeIconLive.setVisibility(View.VISIBLE)
            homeIconLiveOff.setVisibility(View.INVISIBLE)
            homeIconLive.playAnimation()
        } else {
            homeIconLive.setVisibility(View.INVISIBLE)
            homeIconLiveOff.setVisibility(View.VISIBLE)
        }
    }

    private fun startLiveEvents() {
        LiveEventsActivity.start(requireContext())
    }

    // Does nothing without an enrollment id. The request URL carries the [st_token] placeholder
    // text, and the view model's token result comes back through observeToken, which opens it.
    private fun startMaximize() {
        viewModel.getIdMatriculaMatrix()?.let {
            viewModel.getToken(it, "${resourceUtil.getString(R.string.url_maximize)}?chaveDeAcesso=[st_token]#/busca")
        }
    }

    // The error and success states both just end the loading indicator; no error message is shown
    // here.
    private fun updateUi(viewState: HomeViewState) {
        when (viewState) {
            is HomeViewState.Loading -> showLoading()
            is HomeViewState.Error -> handleError(viewState.apiResponse)
            is HomeViewState.Success -> handleSuccess()
        }
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
    }

    private fun handleSuccess() {
        hideLoading()
    }

    private fun observeAlert() {
        viewModel.alertLive().observe(this, Observer { alertMessage(it) })
    }

    // The message array needs at least two entries, for index 0 and index 1, or it throws. view!!
    // assumes the view exists when the alert arrives.
    private fun alertMessage(message: Array<String>) {
        showSnackbarTopMessage(view!!, message[0], message[1])
    }

    fun cancelJobs() {
        viewModel.cancelAllJobs()
    }

    // The refresh spinner stops as soon as the requests are started, not when their results
    // arrive.
    fun loadItems() {
        getData()
        homeEpoxyController.requestModelBuild()
        onItemsLoadComplete()
    }

    fun onItemsLoadComplete() {
        swipeToRefresH.isRefreshing = false
    }

    // On the active tab a refresh clears the course cache, the controller and the user data before
    // reloading. On the inactive tab it only stops the spinner.
    private fun initSwipeToRefresh() {
        swipeToRefresH.setOnRefreshListener {
            if (tabState) {
                courseCacheManager.clear()
                homeEpoxyController.clear()
                homeEpoxyController.clearUserData()
                loadItems()
            } else {
                onItemsLoadComplete()
            }
        }
    }

    // Reloads everything, then shows the active list at once with whatever the view model holds;
    // later emissions update it.
    override fun onActiveCoursesClicked() {
        checkItems()
        showUserActiveCourses()
    }

    // View-model jobs are cancelled before the inactive list is shown; updateCourses would switch
    // back to the active list on any non-null course emission.
    override fun onInactiveCoursesClicked() {
        cancelJobs()
        showUserInactiveCourses()
    }

    // Opens the subject only when online, and initCourseDetailsActivity also needs the course,
    // subject and enrollment ids all non-null; otherwise the tap does nothing.
    override fun onSubjectClicked(course: Course, subject: Subject) {
        if (isOnline()) {
            initCourseDetailsActivity(course.id, subject.id, course.enrollmentId)
        }
    }

    private fun initCourseDetailsActivity(courseId: Int?, subjectId: Int?, idMatricula: Int?) {
        if (courseId != null && subjectId != null && idMatricula != null) {
            SubjectDetailActivity.start(requireContext(), courseId, subjectId, idMatricula)
        }
    }

    override fun onConsultingWeekChanged(consultingIndex: Int) {
        homeEpoxyController.updateConsulting(consultingIndex)
    }

    // Copies the renewal data into an ArrayList for LojaImpActivity; a null list becomes an empty
    // one. Offline taps do nothing.
    override fun onRenovarCursosClicked(idMatricula: String, dadosRenovacao: List<Dados>?) {
        if (isOnline()) {
            val dadosList = ArrayList<Dados>()
            dadosRenovacao?.forEach { dados ->
                dadosList.add(dados)
            }
            LojaImpActivity.start(requireContext(), dadosList, idMatricula)
        }
    }

    // Handles consulting renewals exactly as course renewals: the same copy into an ArrayList and
    // the same activity with the enrollment id.
    override fun onRenovarConsultoriaClicked(idMatricula: String, dadosRenovacao: List<Dados>?) {
        if (isOnline()) {
            val dadosList = ArrayList<Dados>()
            dadosRenovacao?.forEach { dados ->
                dadosList.add(dados)
            }
            LojaImpActivity.start(requireContext(), dadosList, idMatricula)
        }
    }
}
