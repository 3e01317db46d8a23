/*
 * Binds one chat message into a list row: it picks sent or received styling, fills a WebView with
 * the message wrapped in an HTML page, and sets the time, an optional day tag and optional tag
 * titles. bind stores the holder in the model's holder field before calling messageSent or
 * messageReceived. Those two reach the WebView through that field, so they render only after
 * createNewHolder or bind has set it. ChatMessageEpoxyHolder looks up the row's views once in
 * bindView, and bind writes into them.
 */
package br.com.priletor.app.chat.chatmessages.epoxy.epoxymodels

import android.text.format.DateUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import br.com.priletor.R
import br.com.priletor.api.user.models.ChatMessage
import br.com.priletor.util.ResourceUtil
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A [Chat] message list item row in our RecyclerView
 */
@EpoxyModelClass(layout = R.layout.activity_chat_message_list_item)
open class ChatMessageEpoxyModel constructor(
    val chatMessage: ChatMessage,
    val resourceUtil: ResourceUtil,
    val enableDateTag: Boolean = false,
    val tagTitle: String = "",
    val tagSubtitle: String = "") : EpoxyModelWithHolder<ChatMessageEpoxyModel.ChatMessageEpoxyHolder>() {

    /**
     * Nullable, so messageSent and messageReceived do nothing before a holder has been set.
     */
    var holder: ChatMessageEpoxyModel.ChatMessageEpoxyHolder? = null

    override fun bind(holder: ChatMessageEpoxyHolder) {
        this.holder = holder
        // A message counts as sent when its sender is the inquirer, and otherwise it is drawn as
        // received. Each branch sets all four spacer and indicator visibilities, so a recycled row
        // from the other side is fully overwritten.
        if (chatMessage.inquirerId == chatMessage.senderId) {
            // Message Sent
            holder.receivedChatPoint.visibility = View.INVISIBLE
            holder.receivedSpace.visibility = View.GONE
            holder.sentSpace.visibility = View.VISIBLE
            holder.sentChatPoint.visibility = View.VISIBLE
            holder.messageFieldLayout.background = resourceUtil.getDrawable(R.drawable.bg_chat_sent)
            messageSent()
        }
        else {
            // Message Received
            holder.receivedChatPoint.visibility = View.VISIBLE
            holder.sentChatPoint.visibility = View.INVISIBLE
            holder.sentSpace.visibility = View.GONE
            holder.receivedSpace.visibility = View.VISIBLE
            holder.messageFieldLayout.background = resourceUtil.getDrawable(R.drawable.bg_chat_received)
            messageReceived()
        }

        if (enableDateTag) {
            holder.dateTag.visibility = View.VISIBLE
            // Messages dated today get the fixed label, and older ones show day and month, e.g. 5
            // March as 05/03.
            holder.dateTag.text = when (DateUtils.isToday(chatMessage.dateTime?.time ?: 0L)) {
                true -> "HOJE"
                else -> SimpleDateFormat("dd/MM", Locale.getDefault()).format(chatMessage.dateTime)
            }
        } else {
            holder.dateTag.visibility = View.GONE
        }

        // Blank or whitespace-only tag text leaves that tag view untouched.
        if (!tagTitle.isBlank()) {
            // Chat tag stuff
            holder.tagTitle.visibility = View.VISIBLE
            holder.tagTitle.text = tagTitle
        }
        if (!tagSubtitle.isBlank()) {
            holder.tagSubtitle.visibility = View.VISIBLE
            holder.tagSubtitle.text = tagSubtitle
        }

        // Times use the 24-hour clock, e.g. 14:05.
        holder.messageTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(chatMessage.dateTime)
    }

    override fun createNewHolder(): ChatMessageEpoxyHolder {
        return ChatMessageEpoxyHolder().also {
            // Records the new holder as well, so the field is set even before bind runs.
            holder = it
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.activity_chat_message_list_item
    }

    fun messageReceived() {
        // Received messages use a lighter grey page background than sent ones. The message text is
        // inserted as raw HTML, so any markup in it is rendered.
        val finalHtmlText = "<html>" + "<head>" +
                "<style type=\"text/css\">" +
                "body{color: #fff; background-color: #646464; font-size: 14px}" +
                "</style>" + "</head><body>" + chatMessage.message + "</body></html>"
        // No base URL is given, the content is decoded as utf-8, and the final null sets no
        // history URL.
        holder?.messageText?.loadDataWithBaseURL(null, finalHtmlText, "text/html", "utf-8", null)
    }

    fun messageSent() {
        val finalHtmlText = "<html>" + "<head>" +
                "<style type=\"text/css\">" +
                "body{color: #fff; background-color: #323336; font-size: 14px}" +
                "</style>" + "</head><body>" + chatMessage.message + "</body></html>"
        holder?.messageText?.loadDataWithBaseURL(null, finalHtmlText, "text/html", "utf-8", null)
    }

    /**
     * Every field is lateinit, so reading one before bindView has run throws.
     */
    open class ChatMessageEpoxyHolder : EpoxyHolder() {
        lateinit var sentSpace: Space
        lateinit var receivedSpace: Space
        lateinit var sentChatPoint: ImageView
        lateinit var receivedChatPoint: ImageView
        lateinit var messageText: WebView
        lateinit var messageFieldLayout: LinearLayout
        lateinit var messageTime: TextView
        lateinit var dateTag: TextView
        lateinit var tagTitle: TextView
        lateinit var tagSubtitle: TextView

        override fun bindView(itemView: View) {
            sentSpace = itemView.findViewById(R.id.chatMessageSentSpacer)
            receivedSpace = itemView.findViewById(R.id.chatMessageReceivedSpacer)
            sentChatPoint = itemView.findViewById(R.id.chatMessageSentIndicator)
            receivedChatPoint = itemView.findViewById(R.id.chatMessageReceivedIndicator)
            messageText = itemView.findViewById(R.id.chatMessageText)
            messageFieldLayout = itemView.findViewById(R.id.chatMessageFieldLayout)
            messageTime = itemView.findViewById(R.id.chatMessageTimestamp)
            dateTag = itemView.findViewById(R.id.chatMessageDateTag)
            tagTitle = itemView.findViewById(R.id.chatMessageTagTitle)
            tagSubtitle = itemView.findViewById(R.id.chatMessageTagSubtitle)
        }
    }

}
