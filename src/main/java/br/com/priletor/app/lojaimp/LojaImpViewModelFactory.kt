/*
 * Builds LojaImpViewModel with the given UserSession for ViewModelProvider. The class is open, so
 * it can be subclassed.
 */
package br.com.priletor.app.lojaimp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.api.user.UserSession

open class LojaImpViewModelFactory(
    private val userSession: UserSession
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any class that LojaImpViewModel cannot be assigned to, which keeps the unchecked
        // cast below valid.
        if (!modelClass.isAssignableFrom(LojaImpViewModel::class.java)) {
            throw IllegalArgumentException("Expecting HomeViewModel class. Got  ${modelClass.name}")
        }
        return LojaImpViewModel(userSession) as T
    }
}
