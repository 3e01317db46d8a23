package br.com.priletor.app.chat.activechats.epoxy.epoxymodels

import br.com.priletor.api.user.models.ActiveChat
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.ModelCollector

/**
 * Builder function used to build ActiveChatsListEpoxyModel
 */
public inline fun ModelCollector.activeChatsList(
    activeChat: ActiveChat,
    glideImageLoader: GlideImageLoader,
    listener: ActiveChatsListEpoxyModel.Listener,
    modelInitializer:
    ActiveChatsListEpoxyModelBuilder.() -> Unit
): Unit = add(ActiveChatsListEpoxyModel_(activeChat, glideImageLoader, listener).apply(modelInitializer))
