/*
 * Text input field whose typeface follows its content: each constructor registers a text-changed
 * callback that passes the text to setFontFamily, which uses regular sans-serif when empty and the
 * medium variant otherwise.
 */
package br.com.priletor.util.view.edittext

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import br.com.priletor.util.extensions.afterTextChanged

import com.google.android.material.textfield.TextInputEditText

class CustomEditText : TextInputEditText {
    constructor(context: Context) : super(context) {
        // Only later edits trigger this, so the typeface set at construction stays until the text
        // first changes.
        afterTextChanged {
            setFontFamily(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        afterTextChanged {
            setFontFamily(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        afterTextChanged {
            setFontFamily(it)
        }
    }


    /**
     * A typeface set here is replaced at the next edit, because every change calls this again.
     */
    fun setFontFamily(input: String) {
        if (input.isEmpty())
            setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
        else
            setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
    }
}
