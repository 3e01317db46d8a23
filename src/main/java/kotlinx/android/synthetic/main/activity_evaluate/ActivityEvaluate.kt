// The kotlin-android-extensions accessors of activity_evaluate (views of an Activity), written by
// hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_evaluate

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import br.com.priletor.R

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Each accessor calls the Activity's findViewById again on every read and caches nothing. The
 * declared property type chooses the view class the result is taken as. The property is declared
 * non-null, so callers use it with plain "." and get no null to test for, unlike the Fragment
 * accessors, whose result is a platform type.
 */
val Activity.evaluateRecyclerView: EpoxyRecyclerView get() = findViewById(R.id.evaluateRecyclerView)
val Activity.evaluateCommentButton: Button get() = findViewById(R.id.evaluateCommentButton)
val Activity.evaluateCommentEditText: EditText get() = findViewById(R.id.evaluateCommentEditText)
val Activity.evaluateTextProjectName: TextView get() = findViewById(R.id.evaluateTextProjectName)
val Activity.evaluateTextSubjectName: TextView get() = findViewById(R.id.evaluateTextSubjectName)
val Activity.evaluateTextTeacherName: TextView get() = findViewById(R.id.evaluateTextTeacherName)
val Activity.evaluateImgSubject: ImageView get() = findViewById(R.id.evaluateImgSubject)
/**
 * Typed as plain View, so without a cast only View members apply, along with View extensions such
 * as the criteria_layout accessors.
 */
val Activity.evaluateCriteriaComment: View get() = findViewById(R.id.evaluateCriteriaComment)
val Activity.evaluateCommentForeground: View get() = findViewById(R.id.evaluateCommentForeground)
