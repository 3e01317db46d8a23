/*
 * Lets an Epoxy model-building block add one live event row: it creates a LiveEventsEpoxyModel_
 * from the given helpers, event and listener, runs the caller's block on it (for example to set an
 * id), then adds it.
 */
package br.com.priletor.app.liveevents.epoxy.epoxymodels

import br.com.priletor.api.user.models.LiveEvent
import br.com.priletor.util.DateUtil
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.liveEvents(
    glideImageLoader: GlideImageLoader,
    dateUtil: DateUtil,
    resourceUtil: ResourceUtil,
    liveEvent: LiveEvent,
    listener: LiveEventsEpoxyModel.Listener,
    modelInitializer: LiveEventsEpoxyModelBuilder.() -> Unit
) {
    val model = LiveEventsEpoxyModel_(glideImageLoader, dateUtil, resourceUtil, liveEvent, listener)
    model.modelInitializer()
    add(model)
}
