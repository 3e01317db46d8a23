/*
 * Builds ChatViewModel from the given session, resource helper and repository, for a
 * ViewModelProvider to create.
 */
package br.com.priletor.app.chat.chatmessages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.chat.repository.ChatRepository
import br.com.priletor.util.ResourceUtil

class ChatViewModelFactory(
    internal val userSession: UserSession,
    private val resourceUtil: ResourceUtil,
    private val chatRepository: ChatRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for ChatViewModel or a supertype such as ViewModel, so the cast to T holds;
        // any other class throws.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java))
            return ChatViewModel(userSession, resourceUtil, chatRepository) as T
        throw IllegalArgumentException("Expecting ChatViewModel class. Got  ${modelClass.name}")
    }
}
