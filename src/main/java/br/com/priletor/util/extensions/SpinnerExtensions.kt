/*
 * Reduces a Spinner's selection listener to a callback that receives the selected position,
 * ignoring when nothing is selected.
 */
package br.com.priletor.util.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

fun Spinner.setOnItemSelectedListener(action: (Int) -> Unit) {
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(adapterView: AdapterView<*>?) {
            // do nothing
        }

        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
            // The position is zero-based within the adapter.
            action(position)
        }
    }
}
