/*
 * Draws one evaluation question as an Epoxy row. The holder finds the CriteriaView once, in
 * bindView. bind then fills that view with the question text and the saved state, and connects its
 * evaluate callback to the listener, which receives the question id and the grade as an Int.
 */
package br.com.priletor.app.evaluation.epoxy.epoxymodels

import android.view.View
import br.com.priletor.R
import br.com.priletor.api.user.models.EvaluationQuestion
import br.com.priletor.util.view.CriteriaView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.activity_evaluate_criteria_list_epoxy_model_question)
open class EvaluationEpoxyModel(private val question: EvaluationQuestion,
                                private val state: Long,
                                private val listener: Listener) : EpoxyModelWithHolder<EvaluationEpoxyModel.EvaluationEpoxyHolder>() {

    /**
     * Holds the most recently bound holder; reading it before the first bind throws.
     */
    lateinit var holder: EvaluationEpoxyHolder

    override fun bind(holder: EvaluationEpoxyHolder) {
        this.holder = holder
        holder.criteriaView.setCriteriaTitle(question.questionText)
        holder.criteriaView.setViewState(state)
        // Only the grade argument is used; the grade is always reported under this question's id,
        // whatever else the view passes.
        holder.criteriaView.setOnEvaluateListener { _, grade, _ ->
            listener.onCreteriaEvaluated(question.questionId, grade.toInt())
        }
    }

    override fun createNewHolder(): EvaluationEpoxyHolder = EvaluationEpoxyHolder()

    override fun getDefaultLayout(): Int = R.layout.activity_evaluate_criteria_list_epoxy_model_question

    class EvaluationEpoxyHolder : EpoxyHolder() {
        lateinit var criteriaView: CriteriaView
        override fun bindView(itemView: View) {
            criteriaView = itemView.findViewById(R.id.evaluateEpoxyModelQuestion)
        }
    }

    interface Listener {
        fun onCreteriaEvaluated(criteriaId: Int, grade: Int)
    }
}
