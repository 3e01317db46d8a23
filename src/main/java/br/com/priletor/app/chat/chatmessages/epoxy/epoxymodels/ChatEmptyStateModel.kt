/*
 * Epoxy model for the chat list's empty-state row, inflated from the fragment_chat_empty_state
 * layout. It carries no data, because both bind and the holder's bindView do nothing, so the row
 * shows only what that layout draws itself.
 */
package br.com.priletor.app.chat.chatmessages.epoxy.epoxymodels

import android.view.View
import br.com.priletor.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Empty state row of the chat list
 */
@EpoxyModelClass(layout = R.layout.fragment_chat_empty_state)
open class ChatEmptyStateModel : EpoxyModelWithHolder<ChatEmptyStateModel.ChatEmptyStateModelHolder>() {

    override fun bind(holder: ChatEmptyStateModelHolder) {
        //no-op
    }

    override fun createNewHolder(): ChatEmptyStateModelHolder {
        return ChatEmptyStateModelHolder()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.fragment_chat_empty_state
    }

    open class ChatEmptyStateModelHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            //no-op
        }
    }

}
