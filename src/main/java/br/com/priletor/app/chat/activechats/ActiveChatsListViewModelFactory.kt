/*
 * Builds ActiveChatsListViewModel with its resource and repository dependencies for
 * ViewModelProviders.
 */
package br.com.priletor.app.chat.activechats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.app.chat.repository.ChatRepository
import br.com.priletor.util.ResourceUtil

open class ActiveChatsListViewModelFactory(
    private val resourceUtil: ResourceUtil, private val  chatRepository: ChatRepository
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast to T holds because the only branch that returns a value first checks that
     * the class is assignable; every other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            modelClass.isAssignableFrom(ActiveChatsListViewModel::class.java) -> ActiveChatsListViewModel(
                resourceUtil, chatRepository
            )

            else -> throw IllegalArgumentException("Expecting ChatViewModel class. Got  ${modelClass.name}")
        } as T
}
