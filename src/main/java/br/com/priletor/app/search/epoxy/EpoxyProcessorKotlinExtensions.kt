package br.com.priletor.app.search.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Generated file. Do not edit! This is part of the Epoxy library
 */
fun ModelCollector.searchEpoxyView(modelInitializer: SearchEpoxyViewBuilder.() -> Unit) {
    val view = SearchEpoxyView_()
    modelInitializer(view)
    add(view)
}
