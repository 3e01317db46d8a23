/*
 * Click listener that collapses one video row's file options by showing showFilesButton and hiding
 * the hide-files, documents, presentation and exercises buttons.
 */
package br.com.priletor.app.course

import android.view.View

class SubjectDetailHideFilesClickListener(
    private val downloadEpoxyHolder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
) : View.OnClickListener {
    /**
     * The clicked view may be null and is not read; the holder captured at construction decides
     * which row changes.
     */
    override fun onClick(view: View?) {
        downloadEpoxyHolder.showFilesButton.visibility = View.VISIBLE
        downloadEpoxyHolder.hideFilesButton.visibility = View.GONE
        downloadEpoxyHolder.documentsButton.visibility = View.GONE
        downloadEpoxyHolder.presentationButton.visibility = View.GONE
        downloadEpoxyHolder.exercisesButton.visibility = View.GONE
    }

}
