/*
 * Adds a lastVideo block to an Epoxy ModelCollector: it builds a LastVideoEpoxyModel_ from the
 * context and list, runs the caller's initializer on it, and only then adds it to the collector.
 */
package br.com.priletor.app.main.home.lastvideos.models

import android.content.Context
import br.com.priletor.api.matrix.models.LastVideos
import com.airbnb.epoxy.ModelCollector

// WARNING! This file is generated. Modifications will be overwritten.
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "LocalVariableName", "UNUSED_EXPRESSION", "RedundantCompanionReference", "PackageDirectoryMismatch", "FunctionName")
inline fun ModelCollector.lastVideo(context: Context, lastVideos: List<LastVideos>, modelInitializer: LastVideoEpoxyModelBuilder.() -> Unit) {
  val model_ = LastVideoEpoxyModel_(context, lastVideos)
  model_.modelInitializer()
  add(model_)
}
