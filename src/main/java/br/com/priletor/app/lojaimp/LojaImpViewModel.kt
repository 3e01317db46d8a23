/*
 * Holds the store screen's state: the renewal list and enrollment id set by the activity, the user
 * exposed from UserSession, and a view state that the activity turns into the loading indicator.
 * isShowingLoading pairs each Loading post with a single later post that ends it.
 */
package br.com.priletor.app.lojaimp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.models.User

class LojaImpViewModel(
    private val userSession: UserSession
) : ViewModel() {

    private val viewState = MutableLiveData<LojaImpViewState>()
    /**
     * True while Loading is the last state posted, so repeated show or hide calls post only once.
     */
    private var isShowingLoading = false

    private val dadosRenovacao: MutableLiveData<List<Dados>?> = MutableLiveData<List<Dados>?>().apply { value = null }
    private val idMatricula: MutableLiveData<String?> = MutableLiveData<String?>().apply { value = null }


    val dadosRenovacaoLive: LiveData<List<Dados>?> get() = dadosRenovacao
    val idMatriculaLive: LiveData<String?> get() = idMatricula
    val userLive: LiveData<User> get() = userSession.userDataLive()
    fun viewStateLive(): LiveData<LojaImpViewState> = viewState

    val user get() = userLive.value

    init {
        // postValue delivers later on the main thread, so the first state observers see is
        // Success.
        viewState.postValue(LojaImpViewState.Success)
    }

    private fun hideLoadingIfCancelRequest() {
        if (isShowingLoading) {
            isShowingLoading = false
            viewState.postValue(LojaImpViewState.Success)
        }
    }

    private fun showLoadingIfShould() {
        if (!isShowingLoading) {
            isShowingLoading = true
            viewState.postValue(LojaImpViewState.Loading)
        }
    }

    private fun hideLoadingIfShould(newState: LojaImpViewState) {
        if (isShowingLoading) {
            isShowingLoading = false
            viewState.postValue(newState)
        }
    }

    /**
     * Sets value directly, so it must be called on the main thread; active observers receive the
     * list at once.
     */
    fun setDadosRenovacaoLive(dadosRenovacao: List<Dados>?) {
        this.dadosRenovacao.value = dadosRenovacao
    }

    fun setIdMatriculaLive(idMatricula: String?){
        this.idMatricula.value = idMatricula
    }

}
