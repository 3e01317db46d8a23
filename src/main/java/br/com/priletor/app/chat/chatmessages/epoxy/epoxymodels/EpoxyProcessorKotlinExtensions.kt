/*
 * Kotlin DSL helpers that let an Epoxy ModelCollector add the generated ChatEmptyStateModel_ and
 * ChatMessageEpoxyModel_ models inline. Each helper creates the model, runs the caller's
 * initializer block on its builder interface, then adds it.
 */
package br.com.priletor.app.chat.chatmessages.epoxy.epoxymodels

import br.com.priletor.api.user.models.ChatMessage
import br.com.priletor.util.ResourceUtil
import com.airbnb.epoxy.ModelCollector

fun ModelCollector.chatEmptyState(modelInitializer: ChatEmptyStateModelBuilder.() -> Unit) {
    add(
        ChatEmptyStateModel_()
            .apply { modelInitializer() }
    )
}

fun ModelCollector.chatMessage(
    chatMessage: ChatMessage,
    resourceUtil: ResourceUtil,
    enableDateTag: Boolean,
    tagTitle: String,
    tagSubtitle: String,
    modelInitializer: ChatMessageEpoxyModelBuilder.() -> Unit
) {
    add(
        ChatMessageEpoxyModel_(chatMessage, resourceUtil, enableDateTag, tagTitle, tagSubtitle)
            .apply { modelInitializer() }
    )
}
