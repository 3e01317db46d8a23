/*
 * Fetches and posts chat data through UserApi, running each call on the provider's io context and
 * mapping the awaited response into a Resource with a domain mapper. All three methods share this
 * shape: an IOException becomes NetworkFailure, and any other exception reaches the caller.
 */
package br.com.priletor.app.chat.repository

import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.api.user.apimodels.ChatMessageRequest
import br.com.priletor.api.user.mappers.ActiveChatDomainMapper
import br.com.priletor.api.user.mappers.ChatMessageDomainMapper
import br.com.priletor.api.user.models.ActiveChat
import br.com.priletor.api.user.models.ChatMessage
import br.com.priletor.util.CoroutineContextProvider
import kotlinx.coroutines.withContext
import java.io.IOException

class ChatRepository constructor(
    private val userApi: UserApi,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val chatDomainMapper: ChatMessageDomainMapper,
    private val activeChatDomainMapper: ActiveChatDomainMapper
) {
    /**
     * The try wraps withContext, so an IOException thrown on the io thread is rethrown here and
     * caught.
     */
    suspend fun listActiveChats(): Resource<List<ActiveChat>> = try {
        withContext(coroutineContextProvider.io) {
            userApi.listActiveChats().await().mapResponse(activeChatDomainMapper)
        }
    } catch (e: IOException) {
        Resource.NetworkFailure()
    }

    suspend fun listChatMessages(enrollmentId: Int, matrixId: Int): Resource<List<ChatMessage>> = try {
        withContext(coroutineContextProvider.io) {
            // listChat takes matrixId before enrollmentId, the reverse of this method's parameter
            // order.
            userApi.listChat(matrixId, enrollmentId).await().mapResponse(chatDomainMapper)
        }
    } catch (e: IOException) {
        Resource.NetworkFailure()
    }

    suspend fun postChatMessages(message: String, enrollmentId: Int, matrixId: Int): Resource<List<ChatMessage>> = try {
        withContext(coroutineContextProvider.io) {
            // The post response goes through the same message mapper, so it also yields a message
            // list.
            userApi.postChat(ChatMessageRequest(message, enrollmentId, matrixId)).await().mapResponse(chatDomainMapper)
        }
    } catch (e: IOException) {
        Resource.NetworkFailure()
    }
}
