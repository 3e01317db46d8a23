/*
 * Validates an email, leaving in errorMessage the reason for failure or null on success.
 */
package br.com.priletor.util.validators

import android.util.Patterns
import br.com.priletor.R

class EmailValidator : Validator() {

    override fun isValid(input: String?): Boolean {
        if (input.isNullOrEmpty()) {
            errorMessage = R.string.error_empty_email
        } else if (Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches().not()) {
            errorMessage = R.string.error_invalid_email
        } else {
            errorMessage = null
            return true
        }

        return false
    }
}
