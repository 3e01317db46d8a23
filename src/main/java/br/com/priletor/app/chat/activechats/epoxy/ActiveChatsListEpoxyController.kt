/*
 * Turns a list of active chats into Epoxy models. updateMessages replaces the stored list and
 * requests a rebuild. buildModels then adds one item model per chat, or a single empty-state model
 * when the list is empty.
 */
package br.com.priletor.app.chat.activechats.epoxy

import br.com.priletor.api.user.models.ActiveChat
import br.com.priletor.app.chat.activechats.epoxy.epoxymodels.ActiveChatsListEpoxyModel
import br.com.priletor.app.chat.chatmessages.epoxy.epoxymodels.ChatEmptyStateModel
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.EpoxyController

class ActiveChatsListEpoxyController(
    val glideImageLoader: GlideImageLoader,
    val activechatClickListener: ActiveChatsListEpoxyModel.Listener
) : EpoxyController() {

    companion object {
        const val CHAT_MODEL_ID_PREFIX = "active_chat_"
        const val CHAT_MODEL_EMPTY_STATE = "chat_message_empty_state_"
    }

    var activeChats: MutableList<ActiveChat> = mutableListOf()

    private fun buildMessagesModel() {
        if (activeChats.isNullOrEmpty()) showChatsEmptyState()
        else {
            // Reverses the stored list in place on every build. For example, updateMessages stores
            // [A, B, C] as [C, B, A], and the next build flips it back to A, B, C.
            activeChats.reverse()
            activeChats.forEach { activechat ->
                ActiveChatsListEpoxyModel(activechat, glideImageLoader, activechatClickListener)
                    .id(
                        "$CHAT_MODEL_ID_PREFIX${activechat.occourrenceId}"
                    ).addTo(this)
            }
        }
    }

    private fun showChatsEmptyState() {
        ChatEmptyStateModel().id(
            CHAT_MODEL_EMPTY_STATE
        ).addTo(this)
    }


    override fun buildModels() {
        buildMessagesModel()
    }

    fun updateMessages(activeChats: List<ActiveChat>?) {
        // Clears the list before copying; a null argument leaves it empty, which builds the empty
        // state.
        this.activeChats.clear()
        activeChats?.let {
            this.activeChats.addAll(it.reversed())
        }
        requestModelBuild()
    }
}
