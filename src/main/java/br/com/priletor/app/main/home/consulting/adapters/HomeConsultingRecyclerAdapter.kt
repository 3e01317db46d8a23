/*
 * Binds a fixed list of consulting subjects into course-style cards in a RecyclerView. Each bind
 * sets the title, the first teacher's name, a background picked from the subject id, and the
 * teacher's picture through GlideImageLoader, tinted gray when the adapter is inactive. The
 * isActive flag is fixed for the adapter's life; it also shows the inactive label and hides the
 * vignette. Clicks go to the optional Listener.
 */
package br.com.priletor.app.main.home.consulting.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.util.extensions.capitalizeWords
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.images.GlideImageLoader

class HomeConsultingRecyclerAdapter(
    private val glideImageLoader: GlideImageLoader,
    private val subjects: List<ConsultingSubject>,
    private val listener: Listener?,
    private val isActive: Boolean
) : RecyclerView.Adapter<HomeConsultingRecyclerAdapter.ViewHolder>() {

    companion object {
        /**
         * Saturation 0 turns the color matrix into grayscale, while 1 leaves colors unchanged.
         */
        const val BLACK_AND_WHITE_SATURATION = 0.0f
        const val DEFAULT_SATURATION = 1.0f
    }

    interface Listener {
        fun onSubjectClicked(subject: ConsultingSubject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_home_epoxy_model_course_subject_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount() = subjects.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing, leaving the view as it was.
        subjects.getOrNull(position)?.let { subject ->
            bindImage(holder, subject)
            holder.title.text = subject.name
            // With no teacher, or a first teacher without a name, the text is set to null, which
            // clears any name left from a recycled view.
            holder.teacherName.text = subject.teacher?.firstOrNull()?.name?.capitalizeWords()
            // Progress text and bar are hidden on every bind, so this adapter never shows
            // progress.
            holder.progress.visibility = View.GONE
            holder.progressBar.visibility = View.GONE
            holder.textInactive.isVisible(!isActive)
            holder.backgroundImage.setBackgroundResource(randomImage(subject))
            // The listener is set again on each bind so a click reports the subject now at this
            // position; with a null listener the click does nothing.
            holder.itemView.setOnClickListener {
                listener?.onSubjectClicked(subject)
            }
        }
    }

    /**
     * Without a teacher picture URL, the recycled view's picture, filter and vignette are cleared
     * so the background drawable shows.
     */
    private fun bindImage(holder: ViewHolder, subject: ConsultingSubject) {
        subject.teacher?.firstOrNull()?.pictureUrl?.let { pictureUrl ->
            loadImage(holder.backgroundImage, pictureUrl)
            holder.vignetteImage.isVisible(isActive)
            // The identity filter is applied explicitly so that a grayscale filter left on a
            // recycled view is replaced.
            if (isActive) removeBlackAndWhiteEffect(holder) else addBlackAndWhiteEffect(holder)
        } ?: run {
            holder.backgroundImage.setImageDrawable(null)
            holder.backgroundImage.colorFilter = null
            holder.vignetteImage.isVisible(false)
        }
    }

    private fun addBlackAndWhiteEffect(holder: ViewHolder) {
        val matrix = ColorMatrix()
        matrix.setSaturation(BLACK_AND_WHITE_SATURATION)
        val filter = ColorMatrixColorFilter(matrix)
        holder.backgroundImage.colorFilter = filter
    }

    private fun removeBlackAndWhiteEffect(holder: ViewHolder) {
        val matrix = ColorMatrix()
        matrix.setSaturation(DEFAULT_SATURATION)
        val filter = ColorMatrixColorFilter(matrix)
        holder.backgroundImage.colorFilter = filter
    }

    private fun loadImage(imageView: ImageView, imageUrl: String) {
        // findViewById on a view checks the view itself first, and backgroundImage carries
        // homeSubjectImg, so this loads into the passed view.
        glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
            imageUrl,
            imageView.findViewById<ImageView>(R.id.homeSubjectImg)
        )
    }

    // Picks a background from the subject's id
    @DrawableRes
    private fun randomImage(subject: ConsultingSubject) = when (subject.id?.rem(10)) {
        // Example: id 23 gives remainder 3 and green_1. Ids ending in 8 or 9, negative ids with a
        // nonzero remainder, and a null id fall to the else branch.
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

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.homeSubjectTextTitle)
        val teacherName: TextView = view.findViewById(R.id.homeSubjectTextTeacherName)
        val progress: TextView = view.findViewById(R.id.homeSubjectTextProgress)
        val progressBar: ProgressBar = view.findViewById(R.id.homeSubjectProgressBar)
        val textInactive: TextView = view.findViewById(R.id.homeSubjectTextInactive)
        val backgroundImage: ImageView = view.findViewById(R.id.homeSubjectImg)
        val vignetteImage: ImageView = view.findViewById(R.id.homeSubjectImgVignetteEffect)
    }
}
