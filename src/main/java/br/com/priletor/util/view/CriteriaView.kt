/*
 * Compound view showing a titled rating bar for one evaluation criterion, in one of three states
 * read from XML attributes or set in code. Enabled shows the bar, disabled shows it under a
 * foreground overlay, and hidden removes the whole view from layout. The layout is inflated during
 * construction, after the attributes are read, and only then are the title and state applied to
 * the child views.
 */
package br.com.priletor.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import br.com.priletor.R

import com.willy.ratingbar.BaseRatingBar

import kotlinx.android.synthetic.main.criteria_layout.view.*

class CriteriaView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    companion object {
        /**
         * State codes; any other value leaves visibility unchanged in setViewState.
         */
        const val ENABLED = 0L
        const val DISABLED = 1L
        const val HIDDEN = 2L
        const val DEFAULT_TITLE = ""
    }

    var title: String = DEFAULT_TITLE
        set(value) {
            field = value
            invalidate()
        }

    var state: Long = HIDDEN
        set(value) {
            field = value
            invalidate()
        }

    // Read once from the bar during init; nothing in this class refreshes it afterwards.
    var rating: Float = 0.0f

    init {
        setupAttributes(attrs)
        rating = evaluateCriteriaRatingbar.rating
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EvaluateCriteria,
                0, 0)
        // Index 0: criteria title, index 1: evaluate state
        typedArray.getString(0)?.let { title = it }
        // The attribute is read as an Int and widened to Long, defaulting to HIDDEN when absent.
        state = typedArray.getInt(1, HIDDEN.toInt()).toLong()
        typedArray.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation must come before setCriteriaTitle and setViewState, which touch the inflated
        // child views.
        inflater.inflate(R.layout.criteria_layout, this, true)

        setCriteriaTitle(title)
        setViewState(state)
    }

    fun setCriteriaTitle(title: String) {
        this.title = title
        evaluateCriteriaTitle.text = title
    }

    fun setOnEvaluateListener(listener: BaseRatingBar.OnRatingChangeListener) {
        evaluateCriteriaRatingbar.setOnRatingChangeListener(listener)
    }

    fun setOnEvaluateListener(listener: (BaseRatingBar, Float, Boolean) -> Unit) {
        evaluateCriteriaRatingbar.setOnRatingChangeListener(BaseRatingBar.OnRatingChangeListener { baseRatingBar, i, b -> listener(baseRatingBar, i, b) })
    }

    fun setViewState(state: Long) {
        this.state = state
        when {
            state == ENABLED -> {
                visibility = View.VISIBLE
                evaluateCriteriaForeground.visibility = View.GONE
            }
            state == DISABLED -> {
                visibility = View.VISIBLE
                evaluateCriteriaForeground.visibility = View.VISIBLE
            }
            state == HIDDEN -> {
                visibility = View.GONE
            }
        }
    }
}
