// The kotlin-android-extensions accessors of criteria_layout (views under a View), written by hand:
// the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.criteria_layout.view

import android.view.View
import android.widget.TextView

import br.com.priletor.R

import com.willy.ratingbar.BaseRatingBar

val View.evaluateCriteriaTitle: TextView get() = findViewById(R.id.evaluateCriteriaTitle)
val View.evaluateCriteriaRatingbar: BaseRatingBar get() = findViewById(R.id.evaluateCriteriaRatingbar)
val View.evaluateCriteriaForeground: View get() = findViewById(R.id.evaluateCriteriaForeground)
