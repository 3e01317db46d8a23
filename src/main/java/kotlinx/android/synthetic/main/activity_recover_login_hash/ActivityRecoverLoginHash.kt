// The kotlin-android-extensions accessors of activity_recover_login_hash (views of an Activity),
// written by hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_recover_login_hash

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import br.com.priletor.R

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Each accessor repeats the Activity's findViewById on every read and is declared non-null. The
 * input pair uses the Material classes: the TextInputLayout wraps the field and shows its hint and
 * error, and the TextInputEditText holds the typed text.
 */
val Activity.recoverLoginHashCoordinatorLayout: CoordinatorLayout get() = findViewById(R.id.recoverLoginHashCoordinatorLayout)
/**
 * The toolbar is typed plain View, so callers get only View members from it.
 */
val Activity.recoverLoginHashToolbar: View get() = findViewById(R.id.recoverLoginHashToolbar)
val Activity.recoverLoginHashText: TextView get() = findViewById(R.id.recoverLoginHashText)
val Activity.recoverHashTextInputLayout: TextInputLayout get() = findViewById(R.id.recoverHashTextInputLayout)
val Activity.recoverHashInputEditText: TextInputEditText get() = findViewById(R.id.recoverHashInputEditText)
val Activity.recoverLoginHashButtonSubmit: Button get() = findViewById(R.id.recoverLoginHashButtonSubmit)
