/*
 * Drives a screen that loads the user's personal data, lists the municipalities of a chosen state,
 * and sends address, photo and password updates through MeusDadosRepository. Each public request
 * cancels its own earlier job, launches in viewModelScope, awaits the repository and hands the
 * Resource to a handle...Result method. That method branches into a success method or one of the
 * shared failure helpers. All requests share one loading flag: showLoadingIfShould posts Loading
 * when a job starts and hideLoadingIfShould posts Success or Error when one finishes. Results
 * reach the view only through LiveData written with postValue, and messages go to separate success
 * and error streams.
 */
package br.com.priletor.app.settings.meusdados

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.apimodels.AtualizaEnderecoRequest
import br.com.priletor.api.user.apimodels.AtualizaSenhaRequest
import br.com.priletor.api.user.models.Municipios
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.app.settings.meusdados.models.Uf
import br.com.priletor.app.settings.meusdados.repository.MeusDadosRepository
import br.com.priletor.util.ResourceUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class MeusDadosViewModel(
    private val resourceUtil: ResourceUtil,
    private val userSession: UserSession,
    private val meusDadosRepository: MeusDadosRepository
) : ViewModel() {

    /**
     * One flag covers all five requests, so Loading is posted once however many jobs overlap, and
     * the first handler to finish while it is true posts the final state.
     */
    private var isShowingLoading = false
    /**
     * This is the only flag didAllRequests reads, and init sets it through getDadosPessoais, so
     * the check in hideLoadingIfShould passes from construction on.
     */
    private var didGetDadosPessoaisRequest = false
    private var didPostAtualizaEnderecoRequest = false
    private var didPostAtualizaFotoRequest = false
    private var didPostAtualizaSenhaRequest = false
    private var didPostListaMunicipiosRequest = false

    /**
     * Each job is kept so that a repeated call of the same request can cancel the earlier one;
     * different requests never cancel each other.
     */
    private var jobDadosPessoais: Job? = null
    private var jobAtualizaEndereco: Job? = null
    private var jobAtualizaFoto: Job? = null
    private var jobAtualizaSenha: Job? = null
    private var jobListaMunicipiosPorUf: Job? = null

    private val viewState = MutableLiveData<MeusDadosViewState>()
    /**
     * Setting null up front gives the LiveData a value, so an observer attached before the first
     * load receives null and must handle it.
     */
    private val userDadosMutableLive = MutableLiveData<UserDados>().apply { value = null }
    private val listaMunicipiosMutableLive = MutableLiveData<List<Municipios>>().apply { value = null }
    /**
     * This is only ever set to true, on a successful photo upload; with no initial value,
     * observers get nothing until then.
     */
    private val fotoUsuarioAtualizada    = MutableLiveData<Boolean>()
    private val sucessoResponse = MutableLiveData<String>()
    private val erroRequestResponse = MutableLiveData<String>()

    // region TIPO DE RETORNO DA REQUEST
    enum class TipoDeRetornoRequest {
        // SUCESSO_REQUEST and ERRO_REQUEST select a message; USER_REQUEST and ENDERECO_REQUEST
        // mark failures that post none.
        SUCESSO_REQUEST, ERRO_REQUEST, USER_REQUEST, ENDERECO_REQUEST
    }
    // endregion

    init {
        // The personal-data load starts during construction, so Loading is requested and
        // didGetDadosPessoaisRequest is true before a caller can start anything else.
        getDadosPessoais()
    }

    // region LIVE DATA
    fun viewStateLive(): LiveData<MeusDadosViewState> = viewState

    fun userDadosLive(): LiveData<UserDados> = userDadosMutableLive

    fun listaMunicipiosLive(): LiveData<List<Municipios>> = listaMunicipiosMutableLive

    /**
     * This reads the session's LiveData, not userDadosMutableLive; the two differ after a load
     * returns null data, because only non-null data is pushed into the session.
     */
    fun getUserDadosLive() : LiveData<UserDados> = userSession.userDadosDataLive()

    /**
     * This returns whatever the session currently holds, so it is null until the session has data
     * and can lag behind a postValue that has not run yet.
     */
    fun getUserDados() : UserDados? = getUserDadosLive().value

    val statusAtualizacaoFotoAlunoLive: LiveData<Boolean> get() = fotoUsuarioAtualizada

    val sucessoResponseLive: LiveData<String> get() = sucessoResponse

    val statusErroResponseLive: LiveData<String> get() = erroRequestResponse
    // endregion

    // region FUNÇÕES

    fun getListaDeEstados(): ArrayList<Uf.Companion.ListaUf> {
        return Uf.listaDeEstados
    }

    private fun getListaDeMunicipiosSuccess(listaMunicipios: List<Municipios>?) {
        listaMunicipiosMutableLive.postValue(listaMunicipios)
        // The list is posted even when null; only the view state depends on the shared loading
        // flag.
        hideLoadingIfShould(MeusDadosViewState.Success)
    }

    // Posts the success or error message; other request types show nothing
    private fun mostrarMensagemErro(tipoDeRetornoRequest: TipoDeRetornoRequest) {
        when (tipoDeRetornoRequest) {
            TipoDeRetornoRequest.SUCESSO_REQUEST -> {
                sucessoResponse.postValue(resourceUtil.getString(R.string.meusdados_mensagem_sucesso_atualizar))
            }
            TipoDeRetornoRequest.ERRO_REQUEST -> {
                erroRequestResponse.postValue(resourceUtil.getString(R.string.meusdados_mensagem_erro_atualizar))
            }
            else -> {}
        }
    }

    private fun userDadosSuccess(userDados: UserDados?) {
        userDadosMutableLive.postValue(userDados)
        // The screen's LiveData receives the value even when null, but the session is updated only
        // for non-null data, so a null result never replaces the stored user.
        userDados?.let { userSession.updateUserDados(it) }

        hideLoadingIfShould(MeusDadosViewState.Success)
    }
    private fun postAtualizaEnderecoSuccess(mensagem: ApiResponse?) {
        // Address and password success both post the same generic success text.
        mostrarMensagemErro(TipoDeRetornoRequest.SUCESSO_REQUEST)
        hideLoadingIfShould(MeusDadosViewState.Success)
    }
    private fun postAtualizaFotoSuccess(mensagem: ApiResponse?) {
        // Photo success posts no message; only statusAtualizacaoFotoAlunoLive changes.
        fotoUsuarioAtualizada.postValue(true)
        hideLoadingIfShould(MeusDadosViewState.Success)
    }
    private fun postAtualizaSenhaSuccess(mensagem: ApiResponse?) {
        mostrarMensagemErro(TipoDeRetornoRequest.SUCESSO_REQUEST)
        hideLoadingIfShould(MeusDadosViewState.Success)
    }
    // endregion

    // region REQUESTS NA API

    fun getDadosPessoais() {
        // Cancelling first means a second call while one is in flight normally keeps only the
        // newer job's result, as far as the repository call reacts to cancellation.
        jobDadosPessoais?.cancel()
        didGetDadosPessoaisRequest = true
        jobDadosPessoais = viewModelScope.launch {
            // This runs inside the coroutine, so Loading is requested just before the repository
            // call; if another job already set the flag, nothing is posted.
            showLoadingIfShould()
            val result: Resource<UserDados> = meusDadosRepository.getDadosPessoais()
            handleUserDadosResult(result)
        }
    }

    fun postAtualizaEndereco(enderecoRequest: AtualizaEnderecoRequest) {
        jobAtualizaEndereco?.cancel()
        didPostAtualizaEnderecoRequest = true
        jobAtualizaEndereco = viewModelScope.launch {
            showLoadingIfShould()
            val result: Resource<ApiResponse> =
                meusDadosRepository.postAtualizaEnderecoUsuario(enderecoRequest)
            handlePostAtualizaEnderecoResult(result)
        }
    }

    /**
     * This follows the same cancel, launch and handle steps as getDadosPessoais; the list goes to
     * listaMunicipiosLive, and failures use ENDERECO_REQUEST, so they post no message.
     */
    fun getListaDeMunicipiosPorUf(siglaUf: String){
        jobListaMunicipiosPorUf?.cancel()
        didPostListaMunicipiosRequest = true
        jobListaMunicipiosPorUf = viewModelScope.launch {
            showLoadingIfShould()
            val result: Resource<List<Municipios>> =
                meusDadosRepository.getListaDeMunicipiosPorUf(siglaUf)
            handleListaMunicipiosResult(result)
        }
    }

    /**
     * On success only statusAtualizacaoFotoAlunoLive changes; failures post the generic update
     * error through ERRO_REQUEST.
     */
    fun postAtualizaFoto(file: MultipartBody.Part) {
        jobAtualizaFoto?.cancel()
        didPostAtualizaFotoRequest = true
        jobAtualizaFoto = viewModelScope.launch {
            showLoadingIfShould()
            val result: Resource<ApiResponse> =
                meusDadosRepository.postAtualizaFotoUsuario(file)
            handlePostAtualizaFotoResult(result)
        }
    }

    /**
     * Success posts the generic success message and failure posts the generic error message, the
     * same as an address update.
     */
    fun postAtualizaSenha(senhaRequest: AtualizaSenhaRequest) {
        jobAtualizaSenha?.cancel()
        didPostAtualizaSenhaRequest = true
        jobAtualizaSenha = viewModelScope.launch {
            showLoadingIfShould()
            val result: Resource<ApiResponse> =
                meusDadosRepository.postAtualizaSenhaUsuario(senhaRequest)
            handlePostAtualizaSenhaResult(result)
        }
    }
    // endregion

    // region VERIFICAÇÕES DAS REQUESTS
    private fun didAllRequests(): Boolean {
        return didGetDadosPessoaisRequest
    }

    private fun showLoadingIfShould() {
        // The check and set need no lock because viewModelScope runs these coroutines on the main
        // dispatcher, where every caller here resumes.
        if (!isShowingLoading) {
            isShowingLoading = true
            // postValue hands the value to the main thread later; if Success is posted before that
            // runs, observers may see only Success and never Loading.
            viewState.postValue(MeusDadosViewState.Loading)
        }
    }

    private fun hideLoadingIfShould(newState: MeusDadosViewState) {
        // For example, if address and password updates start together, Loading is posted once.
        // Whichever finishes first posts Success or Error and clears the flag. The second result
        // still posts its message but no new view state.
        if (isShowingLoading && didAllRequests()) {
            isShowingLoading = false
            viewState.postValue(newState)
        }
    }

    /**
     * Every failure path ends here: the request type decides whether a message is posted, and the
     * view state carries the ApiResponse, which comes from the server or is built by the three
     * helpers below.
     */
    private fun handleFailure(apiResponse: ApiResponse, tipoDeRetornoRequest: TipoDeRetornoRequest) {
        mostrarMensagemErro(tipoDeRetornoRequest)
        hideLoadingIfShould(MeusDadosViewState.Error(apiResponse))
    }

    private fun handleNetworkFailure(tipoDeRetornoRequest: TipoDeRetornoRequest) {
        // Network, server and unknown failures differ only in the string resource placed into a
        // locally built ERROR response.
        val errorFailure = ApiResponse(
            ApiResponseType.ERROR.value,
            resourceUtil.getString(R.string.error_network)
        )

        handleFailure(errorFailure, tipoDeRetornoRequest)
    }

    private fun handleServerFailure(tipoDeRetornoRequest: TipoDeRetornoRequest) {
        val errorServer = ApiResponse(
            ApiResponseType.ERROR.value,
            resourceUtil.getString(R.string.error_server)
        )

        handleFailure(errorServer, tipoDeRetornoRequest)
    }

    private fun handleUnknownFailure(tipoDeRetornoRequest: TipoDeRetornoRequest) {
        val errorUnknown = ApiResponse(
            ApiResponseType.ERROR.value,
            resourceUtil.getString(R.string.error_unknown)
        )

        handleFailure(errorUnknown, tipoDeRetornoRequest)
    }

    /**
     * A Resource.Empty result changes no state, so the loading flag stays set until another
     * request finishes.
     */
    private fun handleUserDadosResult(result: Resource<UserDados>) {
        when (result) {
            is Resource.Success -> {
                userDadosSuccess(result.dataIfSuccess)
            }
            is Resource.Failure -> {
                // Failures of the personal-data load use USER_REQUEST, so nothing goes to the
                // success or error streams; the view sees only the Error state.
                handleFailure(result.apiResponse, TipoDeRetornoRequest.USER_REQUEST)
            }
            is Resource.NetworkFailure -> {
                handleNetworkFailure(TipoDeRetornoRequest.USER_REQUEST)
            }
            is Resource.Warning -> {
                // Warning is handled exactly like Failure, passing on its own apiResponse.
                handleFailure(result.apiResponse, TipoDeRetornoRequest.USER_REQUEST)
            }
            is Resource.ServerFailure -> {
                handleServerFailure(TipoDeRetornoRequest.USER_REQUEST)
            }
            is Resource.UnknownFailure -> {
                handleUnknownFailure(TipoDeRetornoRequest.USER_REQUEST)
            }
            is Resource.Empty -> Unit
        }
    }

    private fun handlePostAtualizaEnderecoResult(result: Resource<ApiResponse>) {
        when (result) {
            is Resource.Success -> {
                postAtualizaEnderecoSuccess(result.dataIfSuccess)
            }
            is Resource.Failure -> {
                // Address, photo and password failures all use ERRO_REQUEST, so each posts the
                // generic update-error text alongside the Error state.
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.Warning -> {
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.NetworkFailure -> {
                handleNetworkFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.ServerFailure -> {
                handleServerFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.UnknownFailure -> {
                handleUnknownFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.Empty -> Unit
        }
    }

    private fun handlePostAtualizaFotoResult(result: Resource<ApiResponse>) {
        when (result) {
            is Resource.Success -> {
                postAtualizaFotoSuccess(result.dataIfSuccess)
            }
            is Resource.Failure -> {
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.Warning -> {
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.NetworkFailure -> {
                handleNetworkFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.ServerFailure -> {
                handleServerFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.UnknownFailure -> {
                handleUnknownFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.Empty -> Unit
        }
    }

    private fun handlePostAtualizaSenhaResult(result: Resource<ApiResponse>) {
        when (result) {
            is Resource.Success -> {
                postAtualizaSenhaSuccess(result.dataIfSuccess)
            }
            is Resource.Failure -> {
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.NetworkFailure -> {
                handleNetworkFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.Warning -> {
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.ServerFailure -> {
                handleServerFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.UnknownFailure -> {
                handleUnknownFailure(TipoDeRetornoRequest.ERRO_REQUEST)
            }
            is Resource.Empty -> Unit
        }
    }

    private fun handleListaMunicipiosResult(result: Resource<List<Municipios>>) {
        when (result) {
            is Resource.Success -> {
                getListaDeMunicipiosSuccess(result.dataIfSuccess)
            }
            is Resource.Failure -> {
                // ENDERECO_REQUEST, like USER_REQUEST, makes mostrarMensagemErro post nothing, so
                // a failed municipality lookup shows only the Error state.
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ENDERECO_REQUEST)
            }
            is Resource.NetworkFailure -> {
                handleNetworkFailure(TipoDeRetornoRequest.ENDERECO_REQUEST)
            }
            is Resource.Warning -> {
                handleFailure(result.apiResponse, TipoDeRetornoRequest.ENDERECO_REQUEST)
            }
            is Resource.ServerFailure -> {
                handleServerFailure(TipoDeRetornoRequest.ENDERECO_REQUEST)
            }
            is Resource.UnknownFailure -> {
                handleUnknownFailure(TipoDeRetornoRequest.ENDERECO_REQUEST)
            }
            is Resource.Empty -> Unit
        }
    }
    // endregion
}
