/*
 * Shows a store screen listing renewal products passed in by the launching Intent, and sends the
 * user to an external payment page for the product they choose. start packs the product list and
 * an enrollment id into the Intent. onCreate copies them into LojaImpViewModel, whose LiveData
 * feeds LojaImpEpoxyController; the controller draws the list and calls back onCourseClicked. A
 * view-state LiveData toggles the shared loading indicator.
 */
package br.com.priletor.app.lojaimp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.R
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.models.User
import br.com.priletor.app.lojaimp.epoxy.LojaImpEpoxyController
import br.com.priletor.app.lojaimp.epoxymodels.LojaImpEpoxyModel
import br.com.priletor.base.ImpBaseActivity
import com.airbnb.epoxy.EpoxyRecyclerView
import java.util.ArrayList

class LojaImpActivity : ImpBaseActivity(), LojaImpEpoxyModel.Listener {

    companion object {
        const val DADOS_RENOVACAO = "dados_renovacao"
        const val ID_MATRICULA = "id_matricula"

        /**
         * Launches the screen. A null list is stored as a null extra and never reaches the
         * controller, because updateDadosRenovacao skips null.
         */
        fun start(context: Context,
            dadosRenovacao: ArrayList<Dados>?,
            idMatricula: String
        ) {
            val intent = Intent(context, LojaImpActivity::class.java).apply {
                // If this activity is already in the task, the activities above it are cleared
                // instead of a second copy being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putParcelableArrayListExtra(DADOS_RENOVACAO, dadosRenovacao)
                val bundle = Bundle()
                bundle.putString(ID_MATRICULA, idMatricula)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Has no default value. It must be assigned before onCreate reaches getExtras, the first
     * access of viewModel, or the lazy block throws UninitializedPropertyAccessException.
     */
    lateinit var factory: LojaImpViewModelFactory
    /**
     * Created on first use. ViewModelProvider returns the same instance across configuration
     * changes, so the extras are written into it again on each onCreate.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, factory).get(LojaImpViewModel::class.java)
    }

    private lateinit var lojaImpEpoxyController: LojaImpEpoxyController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lojaimp)

        // Observers are attached before initViews creates lojaImpEpoxyController. This works only
        // because LiveData delivers to an observer once the lifecycle is started, which is after
        // onCreate has finished.
        getExtras()
        initObservers()
        initViews()
    }

    private fun getExtras() {
        val dadosRenovacao = intent?.extras?.getParcelableArrayList<Dados>(DADOS_RENOVACAO)
        // Sorts ascending by diasRenovar so the soonest renewals come first; for example, 30, 5,
        // 12 becomes 5, 12, 30. A missing extra stays null.
        viewModel.setDadosRenovacaoLive(dadosRenovacao?.sortedBy { it.diasRenovar })
        viewModel.setIdMatriculaLive(intent?.extras?.getString(ID_MATRICULA))
    }

    private fun updateControllerUserInfo() {
        lojaImpEpoxyController.updateUserInfo(viewModel.user)
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
    }

    private fun handleSuccess() {
        hideLoading()
    }

    private fun initEpoxy() {
        // Receives this activity in two positions. It implements LojaImpEpoxyModel.Listener, which
        // is how course taps reach onCourseClicked.
        lojaImpEpoxyController = LojaImpEpoxyController(resourceUtil
            , this, viewModel, this)
        findViewById<EpoxyRecyclerView>(R.id.produtosRenovarEpoxyRecyclerView).setController(lojaImpEpoxyController)
    }

    private fun initObservers() {
        observeViewState()
        observeDadosRenovacao()
        observeUserInfo()
        observeIdMatricula()
    }

    private fun initToolbar() {
        // The toolbar is a ViewStub, so its icon and title views exist only after this inflate
        // call. The lookups below depend on it running first.
        findViewById<ViewStub>(R.id.lojaImpToolBar).inflate()

        findViewById<ImageView>(R.id.toolbarLeftIcon).setImageResource(R.drawable.nav_bar_exit)
        findViewById<ImageView>(R.id.toolbarLeftIcon).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.toolbarTextTitle).text = resourceUtil.getString(R.string.lojaimp_toolbar_title)
    }

    private fun initViews() {
        initToolbar()
        initEpoxy()
    }

    private fun observeDadosRenovacao() {
        viewModel.dadosRenovacaoLive.observe(this) {
            updateDadosRenovacao(it)
        }
    }

    private fun observeIdMatricula() {
        viewModel.idMatriculaLive.observe(this) {
            updateIdMatricula(it)
        }
    }

    private fun observeUserInfo() {
        viewModel.userLive.observe(this) {
            updateUserInfo(it)
        }
    }

    private fun observeViewState() {
        viewModel.viewStateLive().observe(this) {
            updateUi(it)
        }
    }

    /**
     * A null URL does nothing. Otherwise the system picks an app that can show the link, and
     * startActivity throws ActivityNotFoundException if none can.
     */
    private fun redirectToExam(examUrl: String?) {
        if (examUrl != null) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(examUrl)
            }
            startActivity(intent)
        }
    }

    private fun updateDadosRenovacao(dadosRenovacao: List<Dados>?) {
        if (dadosRenovacao != null) {
            lojaImpEpoxyController.updateDadosRenovacao(dadosRenovacao)
        }
    }

    private fun updateIdMatricula(idMatricula: String?) {
        lojaImpEpoxyController.updateIdMatricula(idMatricula)
    }

    /**
     * Only Loading shows the indicator. Success and Error both hide it, and the ApiResponse of an
     * Error is not displayed here.
     */
    private fun updateUi(viewState: LojaImpViewState) {
        when (viewState) {
            is LojaImpViewState.Loading -> {
                showLoading()
            }
            is LojaImpViewState.Success -> {
                handleSuccess()
            }
            is LojaImpViewState.Error -> {
                handleError(viewState.apiResponse)
            }
        }
    }

    /**
     * Uses the received User only for the null check. The controller then reads viewModel.user,
     * which is the current value of the same LiveData.
     */
    private fun updateUserInfo(user: User?) {
        if (user != null) {
            updateControllerUserInfo()
        }
    }

    /**
     * Asks for confirmation first. Only the positive button builds the payment URL; cancelling
     * just closes the dialog.
     */
    override fun onCourseClicked(user: User, idMatricula: String, dadoRenovacao: Dados?) {
        val builder = AlertDialog.Builder(this)
        with(builder) {

            setPositiveButton(R.string.confirm)
            { dialog,which ->
                val barCodeProduto = dadoRenovacao?.idProduto.toString()
                val idMatricula = idMatricula
                val idUsuario = user.id
                // Payment page of the store for the selected renewal product
                val url = "https://store.example/loja/pagamento/iniciar?produtos[0][id_produto]=" +
                    barCodeProduto +
                    "&" +
                    "st_codchave=YOUR_STORE_KEY" +
                    "&" +
                    "id_matricula="+ idMatricula  +
                    "&" +
                    "id_usuario="+ idUsuario

                // Opens the payment page outside the app, then closes this screen through the back
                // action.
                redirectToExam(url)
                onBackPressed()
            }

            setNegativeButton(R.string.cancel)
            { dialog,which ->

            }
            setTitle(resourceUtil.getString(R.string.lojaimp_dialog_title))
            setMessage(resourceUtil.getString(R.string.lojaimp_dialog_message))
        }
        val dialog: AlertDialog? = builder.create()
        dialog?.show()
    }
}
