// The kotlin-android-extensions accessors of activity_recover_password (views of an Activity),
// written by hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_recover_password

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import br.com.priletor.R

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * These follow the same shape as the recover-login-hash accessors: a coordinator root, a toolbar
 * typed as View, a text, and a Material layout with its edit text for the email. Each is looked up
 * again on every read.
 */
val Activity.recoverPasswordCoordinatorLayout: CoordinatorLayout get() = findViewById(R.id.recoverPasswordCoordinatorLayout)
/**
 * Named after its id, recoverTokenToolbar, which does not share the recoverPassword prefix that
 * the other ids here use.
 */
val Activity.recoverTokenToolbar: View get() = findViewById(R.id.recoverTokenToolbar)
val Activity.recoverPasswordText: TextView get() = findViewById(R.id.recoverPasswordText)
val Activity.recoverPasswordTextInputLayoutEmail: TextInputLayout get() = findViewById(R.id.recoverPasswordTextInputLayoutEmail)
val Activity.recoverPasswordTextInputEditTextEmail: TextInputEditText get() = findViewById(R.id.recoverPasswordTextInputEditTextEmail)
val Activity.recoverPasswordButtonSubmit: Button get() = findViewById(R.id.recoverPasswordButtonSubmit)
