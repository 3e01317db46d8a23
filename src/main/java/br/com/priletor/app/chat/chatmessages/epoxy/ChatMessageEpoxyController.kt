/*
 * Turns the held list of chat messages into one Epoxy row model per message and decides which rows
 * show a day header. Callers pass new data through updateMessages, which refills the list and
 * requests a rebuild. Epoxy then calls buildModels, which walks the list in order.
 */
package br.com.priletor.app.chat.chatmessages.epoxy

import br.com.priletor.api.user.models.ChatMessage
import br.com.priletor.api.user.models.User
import br.com.priletor.app.chat.chatmessages.epoxy.epoxymodels.ChatMessageEpoxyModel
import br.com.priletor.util.DateUtil
import br.com.priletor.util.ResourceUtil
import com.airbnb.epoxy.EpoxyController
import java.util.Date

class ChatMessageEpoxyController constructor(
    val resourceUtil: ResourceUtil,
    val user: User?) : EpoxyController() {

    var messages: MutableList<ChatMessage> = mutableListOf()

    override fun buildModels() {
        buildMessagesModel()
    }

    /**
     * [ChatMessage] content builder.
     */
    private fun buildMessagesModel() {
        // Headers appear on the first message and wherever the day changes. For messages at 10:00
        // Mon, 11:00 Mon and 09:00 Tue, rows one and three get a header.
        var previousDate = Date()
        var isFirst = true
        messages.forEach { message ->
            // When both previous and current dates are the same day, its header will not show
            val isSameDay = DateUtil().checkSameDay(previousDate, message.dateTime ?: previousDate)
            ChatMessageEpoxyModel(message, resourceUtil, isFirst || !isSameDay).id(CHAT_MODEL_ID_PREFIX + message.chatId).addTo(this)
            previousDate = message.dateTime ?: previousDate
            isFirst = false
        }
    }

    /**
     * Set the list of [ChatMessage] to fill this controller;
     */
    fun updateMessages(messages: List<ChatMessage>?) {
        // A null argument leaves the list empty, and requestModelBuild then makes Epoxy run
        // buildModels.
        this.messages.clear()
        messages?.let {
            this.messages.addAll(it)
        }
        requestModelBuild()
    }

    companion object {
        const val CHAT_MODEL_ID_PREFIX = "chat_message_"
    }
}
