/*
 * Accepts any non-empty hash; null or empty input fails with the empty-hash message, and success
 * clears errorMessage.
 */
package br.com.priletor.util.validators

import br.com.priletor.R

class HashValidator : Validator() {

    override fun isValid(input: String?): Boolean = when {
        input.isNullOrEmpty() -> {
            errorMessage = R.string.error_empty_hash
            false
        }
        else -> {
            errorMessage = null
            true
        }
    }
}
