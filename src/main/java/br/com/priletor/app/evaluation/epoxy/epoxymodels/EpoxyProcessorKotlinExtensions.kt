/*
 * Builds an EvaluationEpoxyModel_ from a question, a state and a listener, then runs the caller's
 * initializer on it so settings such as its id are applied before the model is added to the
 * collector.
 */
package br.com.priletor.app.evaluation.epoxy.epoxymodels

import br.com.priletor.api.user.models.EvaluationQuestion
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.evaluation(question: EvaluationQuestion,
                                     state: Long,
                                     listener: EvaluationEpoxyModel.Listener,
                                     modelInitializer: EvaluationEpoxyModelBuilder.() -> Unit) {
    val model = EvaluationEpoxyModel_(question, state, listener)
    model.modelInitializer()
    this.add(model)
}
