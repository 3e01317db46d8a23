/*
 * Wraps a Context so callers can look up colors, dimensions, drawables and formatted strings by
 * resource ID without holding the Context themselves.
 */
package br.com.priletor.util

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Classe responsável por realizar considerações relacionadas aos recursos do dispositivo móvel
 */
class ResourceUtil(private val context: Context) {

    fun getColor(@ColorRes resId: Int): Int {
        // Passing null as the theme resolves the color without theme attributes.
        return ResourcesCompat.getColor(context.resources, resId, null)
    }

    fun getDimenInPx(@DimenRes resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    fun getDrawable(@DrawableRes drawable: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawable)
    }

    /**
     * Each vararg string fills the matching format argument of the string resource, in order.
     */
    fun getString(@StringRes resId: Int, vararg formatting: String): String {
        return context.resources.getString(resId, *formatting)
    }
}
