/*
 * Masks a password field with asterisks by wrapping the text in a sequence that reports the real
 * length but returns '*' at every index.
 */
package br.com.priletor.app.authentication.helpers

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    inner class PasswordCharSequence constructor(private val mSource: CharSequence) :
        CharSequence {

        override fun get(index: Int): Char {
            return '*'
        }

        override val length: Int
            get() = mSource.length

        /**
         * Slices come from the source text itself, so only get does the masking.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return mSource.subSequence(startIndex, endIndex)
        }
    }
}
