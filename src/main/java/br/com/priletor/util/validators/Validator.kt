/*
 * Base for the validators: isValid judges input and leaves its reason in errorMessage.
 */
package br.com.priletor.util.validators

import androidx.annotation.StringRes

abstract class Validator {
    @StringRes
    var errorMessage: Int? = null

    abstract fun isValid(input: String?) : Boolean
}
