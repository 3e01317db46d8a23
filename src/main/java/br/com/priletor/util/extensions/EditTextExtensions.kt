/*
 * Wraps EditText listeners so callers pass a lambda that receives the current text as a String.
 * The text-watcher helpers add a listener each time they are called, so repeated calls stack.
 * `onFocusLost` replaces any existing focus listener.
 */
package br.com.priletor.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * The action runs after every edit, including text set from code.
 */
inline fun EditText.afterTextChanged(crossinline action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            action(editable.toString())
        }
    })
}

inline fun EditText.onFocusLost(crossinline action: (String) -> Unit) {
    onFocusChangeListener = object: View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                // The view passed to the listener is this EditText, so the cast reads its own
                // text.
                action((view as EditText).text.toString())
            }
        }
    }
}

/**
 * The arguments mean that `before` characters starting at `start` were replaced by `count` new
 * ones. For example, typing one character at the end of "ab" gives start 2, before 0 and count 1.
 */
inline fun EditText.onTextChanged(crossinline action: (String, start: Int, before: Int, count: Int) -> Unit) {
    addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            action(text.toString(), start, before, count)
        }

        override fun afterTextChanged(p0: Editable?) {}
    })
}
