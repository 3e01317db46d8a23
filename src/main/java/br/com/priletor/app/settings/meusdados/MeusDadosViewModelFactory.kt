/*
 * Hands ViewModelProvider a MeusDadosViewModel built from the three dependencies it holds,
 * throwing for any other requested class.
 */
package br.com.priletor.app.settings.meusdados

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.priletor.api.user.UserSession
import br.com.priletor.app.settings.meusdados.repository.MeusDadosRepository
import br.com.priletor.util.ResourceUtil

/**
 * Builds MeusDadosViewModel with the injected dependencies, since its constructor takes arguments
 * the default factory cannot supply.
 */
class MeusDadosViewModelFactory(
    private val resourceUtil: ResourceUtil,
    private val userSession: UserSession,
    private val meusDadosRepository: MeusDadosRepository
) : ViewModelProvider.Factory {

    /**
     * Passes when modelClass is MeusDadosViewModel or a supertype of it, so the unchecked cast to
     * T holds; any other class throws with its name.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(MeusDadosViewModel::class.java)) {
            throw IllegalArgumentException("Expecting MeusDadosViewModel class. Got  ${modelClass.name}")
        }
        @Suppress("UNCHECKED_CAST")
        return MeusDadosViewModel(resourceUtil, userSession, meusDadosRepository) as T
    }
}
