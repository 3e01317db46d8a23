/*
 * Renders each consulting subject as one grid cell. The cell shows the title, the first teacher's
 * name and picture, and a background drawable chosen from the subject id. The constructor's
 * isActive flag applies to every cell. It switches the image between full colour with a vignette
 * and grayscale with an "inactive" label, and it also decides whether cells can be clicked.
 * getView reuses convertView or inflates the item layout, then bind sets every part of the cell
 * again, so a recycled cell carries nothing over from its previous subject. The progress views are
 * hidden in every cell.
 */
package br.com.priletor.app.main.home.consulting.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.images.GlideImageLoader

class HomeCourseConsultingSubjectsGridViewAdapter(
    private val glideImageLoader: GlideImageLoader,
    private val subjects: List<ConsultingSubject>,
    private val isActive: Boolean,
    private val consultingIndex: Int
) :
    BaseAdapter() {

    /**
     * Saturation 0 turns the picture gray. ImageView.colorFilter tints only the image drawable, so
     * the background set by setRandomBackgrouond keeps its colour.
     */
    private fun addBlackAndWhiteEffect(view: View) {
        val blackAndWhiteMatrix = ColorMatrix().apply {
            setSaturation(BLACK_AND_WHITE_SATURATION)
        }
        val blackAndWhiteColorFilter = ColorMatrixColorFilter(blackAndWhiteMatrix)
        with(view) {
            imgSubject.colorFilter = blackAndWhiteColorFilter
        }
    }

    /**
     * Every visible field is written on each call, because getView passes in recycled views.
     */
    private fun bind(view: View, subject: ConsultingSubject) {
        bindImage(view, subject)
        with(view) {
            textTitle.text = subject.name
            // Shows only the first teacher's name. A null or empty teacher list leaves the name null.
            textTeacherName.text = subject.teacher?.firstOrNull()?.name
            textInactive.isVisible(!isActive)
            // Both progress views are set to GONE on every bind, so a reused cell never shows
            // progress.
            progressBarSubject.visibility = View.GONE
            textProgress.visibility = View.GONE
        }
        setRandomBackgrouond(view, subject)
    }

    private val View.imgSubject: ImageView
        get() = findViewById(R.id.homeSubjectImg)

    private val View.imgSubjectVignette: View
        get() = findViewById(R.id.homeSubjectImgVignetteEffect)

    private fun bindImage(view: View, subject: ConsultingSubject) {
        val imageUrl = subject.teacher?.firstOrNull()?.pictureUrl
        // With no picture URL, the drawable is cleared so a recycled cell doesn't keep the
        // previous subject's picture.
        if (imageUrl != null) loadImage(view.imgSubject, imageUrl) else view.imgSubject.setImageDrawable(null)

        with(view) {
            imgSubjectVignette.isVisible(isActive)
            // Active cells show the vignette and full colour, while inactive cells hide it and
            // turn gray.
            if (isActive) removeBlackAndWhiteEffect(this) else addBlackAndWhiteEffect(this)
        }
    }

    private fun bindProgress(view: View, progressCompleted: Int) {}

    private val View.textTitle: TextView
        get() = findViewById(R.id.homeSubjectTextTitle)

    private val View.textTeacherName: TextView
        get() = findViewById(R.id.homeSubjectTextTeacherName)

    private val View.textInactive: TextView
        get() = findViewById(R.id.homeSubjectTextInactive)

    private val View.progressBarSubject: ProgressBar
        get() = findViewById(R.id.homeSubjectProgressBar)

    private val View.textProgress: TextView
        get() = findViewById(R.id.homeSubjectTextProgress)

    private fun loadImage(imageView: ImageView, imageUrl: String) {
        with(imageView) {
            with(glideImageLoader) {
                loadRoundedCornersImageFromUrlOrFilePath(imageUrl, findViewById(R.id.homeSubjectImg))
            }
        }
    }

    private fun removeBlackAndWhiteEffect(view: View) {
        val defaultMatrix = ColorMatrix().apply {
            setSaturation(DEFAULT_SATURATION)
        }
        val defaultColorFilter = ColorMatrixColorFilter(defaultMatrix)
        with(view) {
            imgSubject.colorFilter = defaultColorFilter
        }
    }

    /**
     * Picks the background from the last decimal digit of the subject id. For example, id 23 gives
     * 3, which is green_1. Ids ending in 8 or 9 fall to the else branch, and so do negative ids
     * (-3 rem 10 is -3) and a null id. All of these share blue_3 with ids ending in 2.
     */
    private fun setRandomBackgrouond(view: View, subject: ConsultingSubject) {
        with(view) {
            imgSubject.setBackgroundResource(
                when (subject.id?.rem(10)) {
                    0 -> R.drawable.img_background_blue_1
                    1 -> R.drawable.img_background_blue_2
                    2 -> R.drawable.img_background_blue_3
                    3 -> R.drawable.img_background_green_1
                    4 -> R.drawable.img_background_green_2
                    5 -> R.drawable.img_background_pink_1
                    6 -> R.drawable.img_background_purple_1
                    7 -> R.drawable.img_background_yellow_1
                    else -> R.drawable.img_background_blue_3
                }
            )
        }
    }

    /**
     * Splits on single spaces, lowercases each word and then uppercases its first character, so
     * "ADVANCED math" becomes "Advanced Math".
     */
    fun String.capitalizeWords(): String = split(" ").map { it.lowercase().capitalize() }.joinToString(" ")

    override fun getCount() = subjects.size

    override fun getItem(position: Int) = subjects[position]

    /**
     * Uses the subject id as the stable item id and falls back to the position when the id is
     * null.
     */
    override fun getItemId(position: Int) = getItem(position).id?.toLong() ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.fragment_home_epoxy_model_course_subject_item, parent, false)
        bind(view, getItem(position))
        return view
    }

    /**
     * Every position reports the same value, so an inactive grid disables all of its cells.
     */
    override fun isEnabled(position: Int) = isActive

    companion object {
        /**
         * A saturation of 1 leaves colours unchanged, and 0 removes all colour.
         */
        private const val DEFAULT_SATURATION = 1f
        private const val BLACK_AND_WHITE_SATURATION = 0f
    }
}
