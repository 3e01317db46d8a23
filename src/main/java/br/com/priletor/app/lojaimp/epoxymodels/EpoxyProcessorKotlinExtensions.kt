/*
 * Kotlin builder helper for ModelCollector. It creates a LojaImpEpoxyModel_ from the given
 * arguments, lets modelInitializer configure it (for example its id), then adds it to the
 * collector.
 */
package br.com.priletor.app.lojaimp.epoxymodels

import android.content.Context

import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.app.lojaimp.LojaImpViewModel
import br.com.priletor.util.ResourceUtil

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.lojaImp(
    context: Context,
    viewModel: LojaImpViewModel,
    resourceUtil: ResourceUtil,
    list: List<Dados>?,
    listener: LojaImpEpoxyModel.Listener,
    modelInitializer: LojaImpEpoxyModelBuilder.() -> Unit
) {
  LojaImpEpoxyModel_(context, viewModel, resourceUtil, list, listener).apply {
    modelInitializer()
  }.also { add(it) }
}
