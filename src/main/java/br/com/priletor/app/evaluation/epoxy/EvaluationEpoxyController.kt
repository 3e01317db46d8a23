package br.com.priletor.app.evaluation.epoxy

import br.com.priletor.api.user.models.EvaluationQuestion
import br.com.priletor.app.evaluation.epoxy.epoxymodels.EvaluationEpoxyModel
import com.airbnb.epoxy.EpoxyController

class EvaluationEpoxyController(private val itemListener: EvaluationEpoxyModel.Listener,
                                private val listener: Listener) : EpoxyController() {

    private var questions = mutableListOf<EvaluationQuestion>()
    private var states = mutableListOf<Long>()

    override fun buildModels() {
        buildQuestionsModel()
    }

    private fun buildQuestionsModel() {
        // The last question never gets a row here. With one question fewer than states,
        // states[index] stays in range.
        val questionStar = questions.dropLast(1)

        // o último item da lista não é exibido aqui; avaliar o último item exibido (size-1) chama o onAllEnabled
        questionStar.forEachIndexed { index, question ->
            EvaluationEpoxyModel(question = question,
                    state = states[index],
                    listener = object : EvaluationEpoxyModel.Listener {
                        override fun onCreteriaEvaluated(criteriaId: Int, grade: Int) {
                            // This runs before the item listener, so the comment box and
                            // onAllEnabled come ahead of that row's grade being passed on.
                            if (index == questionStar.size - 1) {
                                listener.onSecondToLast()
                                listener.onAllEnabled()
                            }
                            itemListener.onCreteriaEvaluated(criteriaId, grade)
                        }
                    }).id(QUESTION_MODEL_ID_PREFIX + "${question.questionId}").addTo(this)
        }
    }

    /**
     * A null list clears every question and still rebuilds the models.
     */
    fun updateQuestions(questions: List<EvaluationQuestion>?) {
        this.questions.clear()
        questions?.let {
            this.questions.addAll(it)
            initStates(it.size)
        }
        requestModelBuild()
    }

    /**
     * Adds one 0L per question, so size 3 gives [0, 0, 0]. It does nothing when size is 0; when
     * states already holds values, it only adds 0L until states reaches size, keeping earlier states.
     */
    private fun initStates(size: Int) {
        if (states.isEmpty()) {
            if (size > 0) {
                states.add(0L)
                if (size > 1) {
                    states.add(0L)
                }
                for (i in 2 until size) {
                    states.add(0L)
                }
            }
        }
        while (states.size < size) {
            states.add(0L)
        }
    }

    interface Listener {
        fun onAllEnabled()
        fun onSecondToLast()
    }

    companion object {
        const val QUESTION_MODEL_ID_PREFIX = "question_"
    }
}
