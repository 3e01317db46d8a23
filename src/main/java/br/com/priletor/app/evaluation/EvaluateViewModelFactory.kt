/*
 * Builds EvaluateViewModel with its resource helper and repository for ViewModelProvider,
 * rejecting any requested class that EvaluateViewModel cannot be assigned to.
 */
package br.com.priletor.app.evaluation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.priletor.app.evaluation.repository.EvaluationRepository
import br.com.priletor.util.ResourceUtil

class EvaluateViewModelFactory(private val resourceUtil : ResourceUtil, private val evaluationRepository: EvaluationRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes for supertypes such as ViewModel itself, since it asks whether
        // EvaluateViewModel fits the requested class.
        if (!modelClass.isAssignableFrom(EvaluateViewModel::class.java)) {
            throw IllegalArgumentException("Expecting HomeViewModel class. Got  ${modelClass.name}")
        }

        return EvaluateViewModel(resourceUtil, evaluationRepository) as T
    }
}
