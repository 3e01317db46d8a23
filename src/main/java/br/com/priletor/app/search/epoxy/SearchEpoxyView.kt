/*
 * Displays one search-result row in an Epoxy list, with a single layout that switches between a
 * subject row, a video card, an empty-state panel and two section labels. The Epoxy-generated
 * subclass fills the attribute fields, and then bind reads `type` to choose which views to show
 * and fill. Click listeners read the id fields when tapped and forward them to SearchViewListener
 * only if every id that callback needs is non-null. Holder caches the view lookups once per
 * inflated view so that bind can reuse them.
 */
package br.com.priletor.app.search.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.priletor.R
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.RequestManager
import kotlin.jvm.JvmField

@EpoxyModelClass(layout = R.layout.fragment_search_item)
abstract class SearchEpoxyView: EpoxyModelWithHolder<SearchEpoxyView.Holder>() {

    /**
     * Chooses the branch in bind, and a null type makes bind do nothing beyond the superclass
     * call. Like every EpoxyAttribute, it is part of the generated equals/hashCode that Epoxy uses
     * to detect changed rows.
     */
    @EpoxyAttribute
    @JvmField
    var type: SearchItemType? = null

    @EpoxyAttribute
    @DrawableRes
    var backgroundImage: Int? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    @JvmField
    @StringRes
    var progressText: Int? = null

    @EpoxyAttribute
    @JvmField
    var progress: Int? = null

    /**
     * Numeric text that serves two roles: the subject or video id passed to the listener, and the
     * SUBJECT row's background key in setRandomBackgrouond.
     */
    @EpoxyAttribute
    @JvmField
    var modelId: String? = null

    @EpoxyAttribute
    @JvmField
    var courseId: Int? = null

    @EpoxyAttribute
    @JvmField
    var subjectId: Int? = null

    @EpoxyAttribute
    @JvmField
    var idModulo: Int? = null

    @EpoxyAttribute
    @JvmField
    var idMatricula: Int? = null

    /**
     * Glide request manager supplied by the caller; when it is null, no teacher image is loaded
     * and only the background drawable shows.
     */
    @EpoxyAttribute
    @JvmField
    var glide: RequestManager? = null

    @EpoxyAttribute
    @JvmField
    var backgroundEffectImageUrl: String? = null

    /**
     * Receives clicks; it is read when the tap happens, not when bind runs.
     */
    @EpoxyAttribute
    @JvmField
    var listener: SearchViewListener? = null

    @EpoxyAttribute
    @JvmField
    var projectName: String? = null

    /**
     * Callbacks for taps on a bound row, each called only with non-null ids.
     */
    interface SearchViewListener {
        fun onVideoClicked(courseId: Int, subjectId: Int, moduleId: Int, videoId: String, idMatricula: Int)
        /**
         * Receives modelId as the subject id, in its original string form.
         */
        fun onSubjectClicked(courseId: Int, subjectId: String, idMatricula: Int)
    }

    /**
     * SUBJECT and VIDEO fill a content row, EMPTY shows the no-results panel, and CLASSES and
     * SUBJECTS_TAG reveal a section label.
     */
    enum class SearchItemType{
        SUBJECT, VIDEO, EMPTY, CLASSES, SUBJECTS_TAG
    }

    /**
     * Maps the last decimal digit of a numeric id to one of eight drawables, so the same id always
     * gets the same colour. For example, "23" gives 23 rem 10 = 3, which is green_1. The digits 8
     * and 9, a null id and negative ids (whose rem is negative) fall to blue_3, the same drawable
     * as 2.
     */
    private fun setRandomBackgrouond(modelId: String?): Int {

        return when (modelId?.toInt()?.rem(10)) {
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

    }

    /**
     * Sets visibility on every bind because recycled views keep state from earlier rows. Text
     * views are set only when their field is non-null, so a null field leaves any earlier text in
     * place.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        type?.let { it ->
            when(it) {
                SearchItemType.SUBJECT -> {
                    holder.subjectItem?.setOnClickListener(object: View.OnClickListener{
                        override fun onClick(view: View?) {
                            // A tap does nothing unless modelId, courseId and idMatricula are all
                            // present.
                            modelId?.let { notNullModel ->
                                courseId?.let {notNullCourse->
                                    idMatricula?.let {idMatricula->
                                        listener?.onSubjectClicked(notNullCourse, notNullModel, idMatricula)
                                    }

                                }

                            }
                        }

                    })
                    // The loaded image sits on top of the id-based background set on the next
                    // line.
                    holder.teacherImage?.let {image ->
                        glide?.load(backgroundEffectImageUrl)?.into(image)
                    }

                    holder.teacherImage?.setBackgroundResource(setRandomBackgrouond(modelId))
                    holder.subjectItem?.visibility = View.VISIBLE
                    holder.cardVideos?.visibility = View.GONE
                    holder.emptystateSearch?.visibility = View.GONE
                    title?.let { holder.subjectItemSubjectName?.text = it }
                    description?.let { holder.subjectItemIeacherName?.text = it }
                    projectName?.let { holder.subjectItemProjectName?.text = it }
                }
                SearchItemType.VIDEO -> {
                    holder.cardVideos?.setOnClickListener(object: View.OnClickListener{
                        override fun onClick(view: View?) {
                            // All five ids must be non-null. Otherwise the tap is silently
                            // ignored.
                            modelId?.let { notNullModel ->
                                subjectId?.let { nonNullSubject ->
                                    courseId?.let { nonNullCourse ->
                                        idModulo?.let { nonNullIdModule ->
                                            idMatricula?.let { nonNullMatricualId ->
                                                listener?.onVideoClicked(nonNullCourse, nonNullSubject, nonNullIdModule, notNullModel, nonNullMatricualId)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    })
                    holder.itemProgressTextView?.visibility = View.GONE
                    holder.itemProgressBar?.visibility = View.GONE
                    holder.subjectItem?.visibility = View.GONE
                    holder.cardVideos?.visibility = View.VISIBLE
                    holder.emptystateSearch?.visibility = View.GONE
                    title?.let { holder.cardVideoName?.text = it }
                    projectName?.let { holder.cardItemProjectName?.text = it }
                    description?.let { holder.cardItemIeacherName?.text = it }
                    holder.cardViewTeacherImage?.let { image ->
                        glide?.load(backgroundEffectImageUrl)?.into(image)
                    }
                    // The background is keyed by subjectId rather than modelId, so all videos of
                    // one subject share a colour. For example, subjectId 17 selects purple_1.
                    holder.cardViewTeacherImage?.setBackgroundResource(setRandomBackgrouond(subjectId?.toString()))
                }
                // Hides both content views so that only the empty-state panel remains.
                SearchItemType.EMPTY -> {
                    holder.subjectItem?.visibility = View.GONE
                    holder.cardVideos?.visibility = View.GONE
                    holder.emptystateSearch?.visibility = View.VISIBLE
                }
                // Shows the label and hides the subject row and the video card.
                SearchItemType.CLASSES -> {
                    holder.classesTag?.visibility = View.VISIBLE
                    holder.subjectItem?.visibility = View.GONE
                    holder.cardVideos?.visibility = View.GONE
                }
                SearchItemType.SUBJECTS_TAG -> {
                    holder.subjectsTag?.visibility = View.VISIBLE
                    holder.subjectItem?.visibility = View.GONE
                    holder.cardVideos?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns the same layout as the class annotation.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.fragment_search_item
    }

    /**
     * Uses the low 32 bits of the model id as the view type, so RecyclerView reuses a view only
     * for models whose ids share those bits.
     */
    override fun getViewType(): Int {
        return id().toInt()
    }

    /**
     * Epoxy creates a new holder for each inflated view, and bindView then fills it.
     */
    override fun createNewHolder(): Holder {
        return Holder()
    }

    /**
     * Holds view references that are resolved once per inflated view. A field stays null when
     * bindView does not look it up or the layout lacks the id, and bind's safe calls then skip
     * that view.
     */
    inner class Holder : EpoxyHolder() {
        var  teacherImage : ImageView? = null
        var cardViewTeacherImage : ImageView? = null
        var itemBackgroundImage  : ImageView? = null
        var subjectItem : ConstraintLayout? = null
        var emptystateSearch :ConstraintLayout? = null
        var classesTag : TextView? = null
        var subjectsTag : TextView? = null
        var itemProgressTextView  : TextView? = null
        var itemProgressBar  : ProgressBar? = null
        var subjectItemProjectName : TextView? = null
        var subjectItemSubjectName : TextView? = null
        var subjectItemIeacherName : TextView? = null
        var cardItemProjectName : TextView? = null
        var cardItemIeacherName : TextView? = null
        var cardVideoName : TextView? = null
        var cardVideos : CardView? = null
        /**
         * Runs once when the view is created, before any bind call on this holder.
         */
        override fun bindView(itemView: View) {
            subjectItem = itemView.findViewById(R.id.subjectItem)
            teacherImage = itemView.findViewById(R.id.teacherImage)
            cardViewTeacherImage = itemView.findViewById(R.id.cardViewTeacherImage)
            subjectItemProjectName = itemView.findViewById(R.id.subjectItemProjectName)
            subjectItemSubjectName = itemView.findViewById(R.id.subjectItemSubjectName)
            subjectItemIeacherName = itemView.findViewById(R.id.subjectItemIeacherName)
            cardVideos = itemView.findViewById(R.id.cardVideos)
            cardVideoName = itemView.findViewById(R.id.cardVideoName)
            cardItemProjectName = itemView.findViewById(R.id.cardItemProjectName)
            cardItemIeacherName = itemView.findViewById(R.id.cardItemIeacherName)
            emptystateSearch = itemView.findViewById(R.id.emptystateSearch)
            classesTag = itemView.findViewById(R.id.classesTag)
            subjectsTag = itemView.findViewById(R.id.subjectsTag)
        }

    }



}
