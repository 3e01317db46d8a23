/*
 * Turns a SearchEpoxyModel into Epoxy rows. When both lists are null or empty it shows a single
 * empty row. Otherwise it shows a subjects header and one row per subject, then a classes header
 * and one row per video, and each header appears only when its list has items. Row clicks come
 * back through SearchViewListener and are passed to the optional OnSearchItemListener.
 */
package br.com.priletor.app.search.epoxy

import android.content.Context

import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.models.Course

import com.airbnb.epoxy.TypedEpoxyController
import com.bumptech.glide.Glide

class SearchEpoxyController(
    private val context: Context,
    private val listener: OnSearchItemListener?
) : TypedEpoxyController<SearchEpoxyModel>(), SearchEpoxyView.SearchViewListener {

    var staticData: SearchEpoxyModel = SearchEpoxyModel()
    /**
     * This counter gives every row its Epoxy id and is never reset between builds. For example, a
     * first build with two subjects uses ids 0 to 2, so the next build starts at 3 and every row
     * counts as new.
     */
    private var iterator: Long = 0

    private fun getTransformedSubjectsTag() = SearchEpoxyView_()
        .id(iterator++)
        .modelId("subjecttag")
        .type(SearchEpoxyView.SearchItemType.SUBJECTS_TAG)

    private fun getTransformedSubjectModel(it: Subject) = SearchEpoxyView_()
        .id(iterator++)
        .apply {
            // The numeric subject id is kept as a string here; onSubjectClicked parses it back
            // into an Int.
            modelId = it.id.toString()
            courseId = it.idPedagogicalProject
            idMatricula = it.idMatricula
            type = SearchEpoxyView.SearchItemType.SUBJECT
            title = it.name
            description = it.teacherName
            projectName = it.title
            backgroundEffectImageUrl = it.imageUrl
            glide = Glide.with(context)
            // Converted with toInt and left null when the subject has no watched percentage.
            progress = it.percentualVideosWatched?.toInt()
            listener = this@SearchEpoxyController
        }

    private fun getTransformedClassesTag() = SearchEpoxyView_()
        .id(iterator++)
        .modelId("aulas")
        .type(SearchEpoxyView.SearchItemType.CLASSES)

    private fun getTransformedVideoModel(it: Video) = SearchEpoxyView_()
        .id(iterator++)
        .apply {
            modelId = it.sambaId
            type = SearchEpoxyView.SearchItemType.VIDEO
            title = it.sambaTitle
            listener = this@SearchEpoxyController
            idModulo = it.idModuloMatriz
            courseId = it.idPedagogicalProject
            subjectId = it.subjectId
            idMatricula = it.idMatricula
            description = it.teacherName
            glide = Glide.with(context)
            backgroundEffectImageUrl = it.teacherImg
        }

    private fun getTransformedEmptyMode() = SearchEpoxyView_()
        .id(iterator++)
        .modelId("empty")
        .type(SearchEpoxyView.SearchItemType.EMPTY)

    override fun buildModels(data: SearchEpoxyModel?) {
        // The null-safe calls count a null data as empty on both sides, so setData(null) also
        // shows only the empty row.
        if (data?.subjectResponseList.isNullOrEmpty() && data?.videoResponseList.isNullOrEmpty()){
            add(getTransformedEmptyMode())
            return
        }
        // With 0 subjects and 3 videos, no subjects header is added, and the result is the classes
        // header plus three video rows.
        if (!data?.subjectResponseList.isNullOrEmpty()) {
            add(getTransformedSubjectsTag())
        }
        data?.subjectResponseList?.forEach {
            add(getTransformedSubjectModel(it))
        }

        if (!data?.videoResponseList.isNullOrEmpty()) {
            add(getTransformedClassesTag())
        }
        data?.videoResponseList?.forEach {
            add(getTransformedVideoModel(it))
        }
    }

    override fun onSubjectClicked(courseId: Int, subjectId: String, idMatricula: Int) {
        // subjectId is parsed with toInt, which throws NumberFormatException if the text is not
        // numeric. A null listener drops the click.
        listener?.onSubjectClicked(courseId, subjectId.toInt(), idMatricula)
    }

    override fun onVideoClicked(
        courseId: Int,
        subjectId: Int,
        moduleId: Int,
        videoId: String,
        idMatricula: Int
    ) {
        listener?.onVideoClicked(courseId, subjectId, moduleId, videoId, idMatricula)
    }

    /**
     * This controller calls only onSubjectClicked and onVideoClicked; the other callbacks are
     * declared here but never called.
     */
    interface OnSearchItemListener {
        fun onSubjectClicked(courseId: Int, subjectId: Int, idMatricula: Int)
        fun onVideoClicked(
            courseId: Int,
            subjectId: Int,
            moduleId: Int,
            videoId: String,
            idMatricula: Int
        )

        fun onModuleClicked(courseId: Int, subjectId: Int, moduleId: Int, idMatricula: Int)
        fun onCourseClicked(course: Course)
        fun onConsultingClicked(consulting: Consulting)
    }

}
