/*
 * Switches an EditText between asterisk-masked and plain display and swaps an eye icon to match.
 * Both views are held weakly, so each step is skipped once its view is gone. The field starts
 * masked while isPasswordVisible starts false, so the first toggle shows the text.
 */
package br.com.priletor.app.authentication.helpers

import android.widget.EditText
import android.widget.ImageView
import br.com.priletor.R
import java.lang.ref.WeakReference

class PasswordVisibilityHelper(
    editText: EditText,
    icon: ImageView
) {
    private var editText: WeakReference<EditText> = WeakReference(editText)
    private var icon: WeakReference<ImageView> = WeakReference(icon)

    init {
        this.editText.get()?.transformationMethod = AsteriskPasswordTransformationMethod()
    }

    var isPasswordVisible = false

    private fun hidePassword() {
        isPasswordVisible = false

        this.editText.get()?.transformationMethod = AsteriskPasswordTransformationMethod()
        // Puts the cursor back at the end of the text after the transformation changes; with no
        // text or no view the position is 0.
        this.editText.get()?.setSelection(this.editText.get()?.text?.length ?: 0)
        this.icon.get()?.setImageResource(R.drawable.ic_eye_off)
    }

    private fun showPassword() {
        isPasswordVisible = true
        // Clearing the transformation shows the characters as typed.
        this.editText.get()?.transformationMethod = null
        this.editText.get()?.setSelection(this.editText.get()?.text?.length ?: 0)
        this.icon.get()?.setImageResource(R.drawable.ic_eye_on)
    }


    fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            hidePassword()
        } else {
            showPassword()
        }
    }

}
