/*
 * Epoxy row for a downloadable attachment. The holder looks up its three views once, and bind
 * URL-decodes the file path, derives the title and file-type labels from it, and sends download
 * taps to the listener.
 */
package br.com.priletor.app.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.priletor.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.net.URLDecoder

@EpoxyModelClass(layout = R.layout.fragment_details_epoxy_model_archive_item)
open class CourseDetailsArchivesEpoxyModel(
    val file: String,
    val listener: Listener
):
    EpoxyModelWithHolder<CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder>()
{
    interface Listener {
        fun downloadFile(file: String)
    }

    open class CourseDetailsArchivesEpoxyHolder: EpoxyHolder() {
        lateinit var videoTitle: TextView
        lateinit var fileType: TextView
        lateinit var downloadButton: ImageView

        override fun bindView(itemView: View) {
            videoTitle = itemView.findViewById(R.id.archive_title)
            fileType = itemView.findViewById(R.id.file_type)
            downloadButton = itemView.findViewById(R.id.download_button)
        }
    }

    override fun bind(holder: CourseDetailsArchivesEpoxyHolder) {
        // Decoding first keeps escape sequences out of the labels; for example,
        // "docs/notes%201.pdf" becomes "docs/notes 1.pdf".
        val urlDecoded = URLDecoder.decode(file, "UTF-8")
        // For that example this gives "PDF"; if there is no dot, substringAfterLast returns the
        // whole decoded string.
        holder.fileType.text = urlDecoded.substringAfterLast(".").uppercase()
        // Takes the last path segment without its extension, so the example becomes "notes 1".
        holder.videoTitle.text = urlDecoded.substringAfterLast("/").substringBeforeLast(".")
        // The listener receives the decoded path, not the raw file string.
        holder.downloadButton.setOnClickListener { listener.downloadFile(urlDecoded) }
    }

    override fun createNewHolder(): CourseDetailsArchivesEpoxyHolder = CourseDetailsArchivesEpoxyHolder()

    override fun getDefaultLayout(): Int = R.layout.fragment_details_epoxy_model_archive_item

}
