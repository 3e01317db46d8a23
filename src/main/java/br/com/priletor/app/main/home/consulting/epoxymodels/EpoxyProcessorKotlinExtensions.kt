/*
 * Adds a HomeConsultingEpoxyModel_ to an Epoxy ModelCollector in builder style. The new model gets
 * all the dependencies it needs for binding, the caller's lambda then configures it, and only
 * after that is it added to the collector.
 */
package br.com.priletor.app.main.home.consulting.epoxymodels

import android.content.Context
import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.app.main.home.HomeViewModel
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs on the new model before add, so anything it sets is already in place when
 * the collector receives the model.
 */
fun ModelCollector.homeConsulting(
    glideImageLoader: GlideImageLoader,
    weekIndex: Int,
    consulting: Consulting,
    context: Context,
    viewModel: HomeViewModel,
    resourceUtil: ResourceUtil,
    cursosRenovacao: CursosRenovacao,
    listener: HomeConsultingEpoxyModel.Listener,
    modelInitializer: HomeConsultingEpoxyModelBuilder.() -> Unit
) {
    add(
        HomeConsultingEpoxyModel_(
            glideImageLoader, weekIndex, consulting, context, viewModel, resourceUtil, cursosRenovacao, listener
        )
            .apply { modelInitializer() }
    )
}
