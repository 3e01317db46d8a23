/*
 * Builds LoginViewModel instances for the lifecycle ViewModelProvider, giving each one the
 * ResourceUtil and AuthenticationRepository passed to the factory.
 */
package br.com.priletor.app.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.app.authentication.repository.AuthenticationRepository
import br.com.priletor.util.ResourceUtil

class LoginViewModelFactory(
    private val resourceUtil: ResourceUtil,
    private val authenticationRepository: AuthenticationRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts LoginViewModel or any of its supertypes; any other requested
        // class ends in an IllegalArgumentException naming it.
        return if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            LoginViewModel(
                resourceUtil,
                authenticationRepository
            ) as T
        } else {
            throw IllegalArgumentException("Expecting LoginViewModel class. Got  ${modelClass.name}")
        }
    }

}
