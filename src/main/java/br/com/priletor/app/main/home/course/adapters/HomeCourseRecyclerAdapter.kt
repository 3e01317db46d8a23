/*
 * Binds a course's subjects into cards for a RecyclerView, one card per subject index, filling
 * title, teacher name, a capped progress label, the progress bar and a background. One isActive
 * flag, fixed when the adapter is built, applies to every card: active cards get full colour, a
 * vignette and a click callback, and inactive cards are grey and ignore clicks. Images load
 * through GlideImageLoader over a fallback drawable picked from the subject id, and the adapter
 * never changes after it is built.
 */
package br.com.priletor.app.main.home.course.adapters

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
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.extensions.capitalizeWords
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.images.GlideImageLoader

class HomeCourseRecyclerAdapter(
    private val glideImageLoader: GlideImageLoader,
    private val course: Course,
    private val listener: Listener?,
    private val isActive: Boolean
) : RecyclerView.Adapter<HomeCourseRecyclerAdapter.ViewHolder>() {
    /**
     * Saturation 0 collapses every colour to its grey value, so the subject image renders black
     * and white.
     */
    private fun addBlackAndWhiteEffect(holder: ViewHolder) {
        val matrix = ColorMatrix()
        matrix.setSaturation(BLACK_AND_WHITE_SATURATION)
        val filter = ColorMatrixColorFilter(matrix)
        holder.backgroundImage.colorFilter = filter
    }

    private fun bindImage(holder: ViewHolder, subject: Subject) {
        subject.imageUrl?.let { imageUrl ->
            loadImage(holder.backgroundImage, imageUrl)
            holder.vignetteImage.isVisible(isActive)
            // Both branches set a filter because recycled holders keep the last one, so an active
            // item could otherwise stay grey. Without an image URL the previous image, filter and
            // vignette are cleared so the background drawable shows.
            when (isActive) {
                true -> removeBlackAndWhiteEffect(holder)
                false -> addBlackAndWhiteEffect(holder)
            }
        } ?: run {
            holder.backgroundImage.setImageDrawable(null)
            holder.backgroundImage.colorFilter = null
            holder.vignetteImage.isVisible(false)
        }
    }

    /**
     * findViewById on a view also matches the view itself, so the holder's background image is the
     * target here.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String) {
        glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
            imageUrlOrFilePath = imageUrl,
            imageView = imageView.findViewById(R.id.homeSubjectImg)
        )
    }

    /**
     * The fallback is picked from the id modulo 10: id 23 gives 3 and green_1, and id 12 gives 2,
     * which has no branch and falls to blue_3. A null id or a negative remainder also ends in the
     * else branch.
     */
    @DrawableRes
    private fun randomImage(subject: Subject): Int {
        val subjectId = subject.id?.rem(10)
        return when (subjectId) {
            0 -> R.drawable.img_background_blue_1
            1 -> R.drawable.img_background_blue_2
            3 -> R.drawable.img_background_green_1
            4 -> R.drawable.img_background_green_2
            5 -> R.drawable.img_background_pink_1
            6 -> R.drawable.img_background_purple_1
            7 -> R.drawable.img_background_yellow_1
            else -> R.drawable.img_background_blue_3
        }
    }

    /**
     * Saturation 1 builds an identity colour matrix, so colours stay as loaded while any filter
     * left on a recycled holder is still replaced.
     */
    private fun removeBlackAndWhiteEffect(holder: ViewHolder) {
        val matrix = ColorMatrix()
        matrix.setSaturation(DEFAULT_SATURATION)
        val filter = ColorMatrixColorFilter(matrix)
        holder.backgroundImage.colorFilter = filter
    }

    /**
     * A null subject list reports zero items, so binding is never asked for.
     */
    override fun getItemCount() = course.subjects?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An index outside the list binds nothing and leaves the holder's earlier content in
        // place.
        course.subjects?.getOrNull(position)?.let { subject ->
            bindImage(holder, subject)
            holder.title.text = subject.name
            holder.teacherName.text = subject.teacherName?.capitalizeWords()
            // Only the label is capped: 120.7 becomes 120 and then shows "100%", while the bar
            // receives 120.
            holder.progress.text =
                "${(subject.percentualVideosWatched?.toInt() ?: 0).coerceAtMost(100)}%"
            holder.progressBar.progress = subject.percentualVideosWatched?.toInt() ?: 0
            holder.textInactive.text = subject.name

            // Set as the background rather than the image, so it shows behind or instead of the
            // loaded picture.
            holder.backgroundImage.setBackgroundResource(randomImage(subject))

            // isActive is the same for every holder of this adapter, so a recycled holder never
            // keeps a listener from a different state.
            if (isActive) {
                holder.itemView.setOnClickListener {
                    listener?.onSubjectClicked(subject)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_home_epoxy_model_course_subject_item,
            parent,
            false
        ).let { view ->
            ViewHolder(view)
        }
    }

    /**
     * Looks up the child views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.homeSubjectTextTitle)
        val teacherName: TextView = view.findViewById(R.id.homeSubjectTextTeacherName)
        val progress: TextView = view.findViewById(R.id.homeSubjectTextProgress)
        val progressBar: ProgressBar = view.findViewById(R.id.homeSubjectProgressBar)
        val textInactive: TextView = view.findViewById(R.id.homeSubjectTextInactive)
        val backgroundImage: ImageView = view.findViewById(R.id.homeSubjectImg)
        val vignetteImage: ImageView = view.findViewById(R.id.homeSubjectImgVignetteEffect)
    }

    /**
     * Only called by adapters built with isActive set to true.
     */
    interface Listener {
        fun onSubjectClicked(subject: Subject)
    }

    companion object {
        const val DEFAULT_SATURATION = 1f
        const val BLACK_AND_WHITE_SATURATION = 0f
    }
}
