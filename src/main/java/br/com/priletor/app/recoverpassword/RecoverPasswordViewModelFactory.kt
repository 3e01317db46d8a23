/*
 * Builds RecoverPasswordViewModel instances for ViewModelProvider, handing each new instance the
 * ResourceUtil and repository this factory was constructed with.
 */
package br.com.priletor.app.recoverpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.priletor.app.recoverpassword.repository.RecoverPasswordRepository
import br.com.priletor.util.ResourceUtil

class RecoverPasswordViewModelFactory(
    private val resourceUtil: ResourceUtil,
    private val recoverPasswordRepository: RecoverPasswordRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom matches when the requested class is RecoverPasswordViewModel or one of
        // its supertypes, so the new instance is a T and the unchecked cast holds; any other class
        // throws.
        modelClass.isAssignableFrom(RecoverPasswordViewModel::class.java) -> RecoverPasswordViewModel(
            resourceUtil = resourceUtil,
            recoverPasswordRepository = recoverPasswordRepository
        ) as T
        else -> throw IllegalArgumentException("Expecting RecoverPasswordViewModel class. Got  ${modelClass.name}")
    }
}
