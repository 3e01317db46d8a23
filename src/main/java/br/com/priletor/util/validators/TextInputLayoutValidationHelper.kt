/*
 * Binds a Validator to a Material text field, re-running it after each text change and when focus
 * is lost. Errors appear only once the user has typed something, so an untouched field that merely
 * loses focus stays clean. Each update swaps the layout's error text and background, then reports
 * the tag, current text and validity to the Listener.
 */
package br.com.priletor.util.validators

import br.com.priletor.R
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.extensions.afterTextChanged
import br.com.priletor.util.extensions.onFocusLost
import br.com.priletor.util.extensions.onTextChanged

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class TextInputLayoutValidationHelper(
        private val tag: String,
        private val resourceUtil: ResourceUtil,
        private val validator: Validator,
        private val textInputLayout: TextInputLayout,
        private val textInputEditText: TextInputEditText,
        private val listener: Listener) {

    private var hasBeenEdited = false
    private var shouldShowError = false

    init {
        textInputEditText.onTextChanged { _, _, _, _ ->
            hasBeenEdited = true
        }

        textInputEditText.afterTextChanged { updateState() }
        textInputEditText.onFocusLost { updateState() }
    }

    private fun isValid() = validator.isValid(textInputEditText.text.toString())

    private fun updateState() {
        // Example: losing focus before any typing leaves hasBeenEdited false, so no error is shown
        // even for an empty field.
        shouldShowError = hasBeenEdited && !isValid()

        when {
            (shouldShowError && validator.errorMessage != null) -> showErrorAndUpdateUi()
            // Clears only when an error is currently shown. This also covers a failed check whose
            // validator left errorMessage null.
            textInputLayout.error != null -> hideErrorAndUpdateUi()
        }

        // Passamos estado
        listener.onTextInputLayoutStateUpdated(tag, textInputEditText.text.toString(), isValid())
    }

    private fun showErrorAndUpdateUi() {
        // The non-null assertion relies on updateState having checked errorMessage just before
        // this call.
        textInputLayout.error = resourceUtil.getString(validator.errorMessage!!)
        textInputLayout.isErrorEnabled = true
        textInputLayout.background = resourceUtil.getDrawable(R.drawable.bg_custom_edit_text_error)
    }

    private fun hideErrorAndUpdateUi() {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
        textInputLayout.background = resourceUtil.getDrawable(R.drawable.bg_custom_edit_text)
    }

    interface Listener {
        fun onTextInputLayoutStateUpdated(tag: String, value: String, isValid: Boolean)
    }
}
