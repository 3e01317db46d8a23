/*
 * Collapses a video row's file options on click. Only the show-files button stays visible, while
 * the hide button and the documents, presentation and exercises buttons are removed from layout.
 */
package br.com.priletor.app.consulting

import android.view.View

class ShowFilesButtonsClickListener(
    private val holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.apply {
            showFilesButton.visibility = View.VISIBLE
            hideFilesButton.visibility = View.GONE
            documentsButtom.visibility = View.GONE
            presentationButton.visibility = View.GONE
            exercisesButtom.visibility = View.GONE
        }
    }
}
