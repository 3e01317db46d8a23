/*
 * Builds styled CharSequences for display from string and color resources fetched through
 * ResourceUtil. Each method appends plain strings to a SpannableStringBuilder and sets spans whose
 * ranges come from the lengths of what was appended, so any change to the appended text must keep
 * those ranges in step.
 */
package br.com.priletor.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

import br.com.priletor.R

/**
 * Classe responsável por realizar tarefas relacionadas a textos
 */
class StringUtil(private val resourceUtil: ResourceUtil) {

    /**
     * @return Spannable com os textos e seus respectivos estilos.
     */
    fun getTermsOfUseSpannableString() : CharSequence {
        val spannable = SpannableStringBuilder()
        val firstPart = resourceUtil.getString(R.string.login_terms_of_use_part_1)
        val thinTypedSpan = TypefaceSpan("sans-serif-light")
        val grayTextColor = ForegroundColorSpan(resourceUtil.getColor(R.color.oslo_gray))

        spannable.append(firstPart)
        spannable.setSpan(thinTypedSpan, 0, firstPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(grayTextColor, 0, firstPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The leading newline puts this part on its own line and falls inside its styled range.
        val secondPart = "\n${resourceUtil.getString(R.string.login_terms_of_use_part_2)}"
        val boldTypedSpan = StyleSpan(Typeface.BOLD)
        val whiteTextColor = ForegroundColorSpan(resourceUtil.getColor(R.color.white))

        spannable.append(secondPart)
        // The end equals the total length; with a 10-char first part and a 6-char second part,
        // bold and white cover 10 to 16.
        spannable.setSpan(boldTypedSpan, firstPart.length, "$firstPart$secondPart".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(whiteTextColor, firstPart.length, "$firstPart$secondPart".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * @param title Título, exibido em negrito e maior.
     * @param subtitle Subtítulo, exibido menor na linha seguinte.
     * @return Spannable com os textos e seus respectivos estilos.
     */
    fun getTitleSubtitleSpannableString(title: String, subtitle: String) : CharSequence {
        val spannable = SpannableStringBuilder()
        // Tracks the appended text, so its length marks where the subtitle span ends.
        var currentPosition = ""

        if (title.isNotEmpty()) {
            spannable.append(title)
            currentPosition = title
            val boldTypedSpan = StyleSpan(Typeface.BOLD)
            val biggerSize = RelativeSizeSpan(BIG_SIZE_TEXT_PROPORTION)

            spannable.setSpan(boldTypedSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(biggerSize, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // A lone title or subtitle gets no line break.
        if (title.isNotEmpty() && subtitle.isNotEmpty()) {
            currentPosition += "\n"
            spannable.append("\n")
        }

        if (subtitle.isNotEmpty()) {
            currentPosition += subtitle
            spannable.append(subtitle)
            val smallerSize = RelativeSizeSpan(SMALL_SIZE_TEXT_PROPORTION)

            // With title "Hi" and subtitle "abc" the span runs from 2 to 6, covering the newline
            // too; an empty title starts it at 0.
            spannable.setSpan(smallerSize, title.length, currentPosition.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    companion object {
        /**
         * Multipliers of the surrounding text size.
         */
        const val BIG_SIZE_TEXT_PROPORTION = 1.1f
        const val SMALL_SIZE_TEXT_PROPORTION = 0.9f
    }
}
