/*
 * Sets a left compound drawable at intrinsic size and clears the other three sides.
 */
package br.com.priletor.util.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}
