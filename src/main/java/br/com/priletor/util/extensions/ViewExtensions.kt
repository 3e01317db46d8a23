/*
 * Maps a boolean to VISIBLE, or otherwise to GONE or INVISIBLE; INVISIBLE still keeps its layout
 * space.
 */
package br.com.priletor.util.extensions

import android.view.View

fun View.isVisible(visible: Boolean, shouldBeGone: Boolean = false) {
    visibility = if (visible) View.VISIBLE else when {
        !visible && shouldBeGone -> View.GONE
        else -> View.INVISIBLE
    }
}
