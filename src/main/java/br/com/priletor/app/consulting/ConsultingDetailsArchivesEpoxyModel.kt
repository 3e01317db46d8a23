/*
 * Binds one attachment row of a details list from a URL-encoded file reference. Each bind decodes
 * the reference and picks one of two looks. A link to the exams site gets the exam icon and
 * labels, plus an external-link button wired to redirectExams. Any other file gets the layout's
 * default icons, an extension label and a card click wired to downloadFile. The holder saves the
 * layout's original drawables when it finds its views, so a recycled row can switch back from the
 * exam look.
 */
package br.com.priletor.app.consulting

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import br.com.priletor.R
import br.com.priletor.util.ResourceUtil

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import java.net.URLDecoder

@EpoxyModelClass(layout = R.layout.fragment_details_epoxy_model_archive_item)
open class ConsultingDetailsArchivesEpoxyModel(
    val file: String,
    val listener: Listener,
    val resourceUtil: ResourceUtil
) : EpoxyModelWithHolder<ConsultingDetailsArchivesEpoxyModel.ConsultingDetailsArchivesEpoxyHolder>() {

    override fun bind(holder: ConsultingDetailsArchivesEpoxyHolder) {
        // Decoding turns percent escapes and plus signs back into characters, and decode throws on
        // a malformed escape.
        val fileName = URLDecoder.decode(file, "UTF-8")

        // Links to the exams site open externally; any other file is downloaded
        if (fileName.contains("examportal.example")) {
            holder.archiveIcon.setBackgroundColor(resourceUtil.getColor(R.color.red))
            holder.fileType.text = resourceUtil.getString(R.string.exams)
            holder.videoTitle.text = resourceUtil.getString(R.string.exams)
            holder.downloadButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_external_link))
            holder.archiveIcon.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_simulado))
            holder.downloadButton.setOnClickListener {
                listener.redirectExams(fileName)
            }
            // Rows are recycled, so any download listener left on the card from an earlier bind is
            // cleared here.
            holder.fileCard.setOnClickListener(null)
        } else {
            // A fresh drawable built from the saved state replaces the red color set while the row
            // showed an exam link.
            holder.archiveIcon.background = holder.defaultIconBackground?.newDrawable()
            holder.archiveIcon.setImageDrawable(holder.defaultIcon)
            holder.downloadButton.setImageDrawable(holder.defaultDownloadIcon)
            holder.downloadButton.setOnClickListener(null)
            // Clearing the listener is not enough on its own, because setOnClickListener marks the
            // view clickable even when given null.
            holder.downloadButton.isClickable = false
            // For "docs/Aula 1.pdf" the type becomes "PDF" and the title "Aula 1". A name with no
            // dot uses the whole string as its type.
            holder.fileType.text = fileName.substringAfterLast(".").uppercase()
            holder.videoTitle.text = fileName.substringAfterLast("/").substringBeforeLast(".")
            holder.fileCard.setOnClickListener {
                listener.downloadFile(fileName)
            }
        }
    }

    public override fun createNewHolder(): ConsultingDetailsArchivesEpoxyHolder {
        return ConsultingDetailsArchivesEpoxyHolder()
    }

    public override fun getDefaultLayout(): Int {
        return R.layout.fragment_details_epoxy_model_archive_item
    }

    open class ConsultingDetailsArchivesEpoxyHolder : EpoxyHolder() {
        lateinit var videoTitle: TextView
        lateinit var archiveIcon: ImageView
        lateinit var fileType: TextView
        lateinit var downloadButton: ImageView
        lateinit var fileCard: CardView
        var defaultIconBackground: Drawable.ConstantState? = null
        var defaultIcon: Drawable? = null
        var defaultDownloadIcon: Drawable? = null


        override fun bindView(itemView: View) {
            videoTitle = itemView.findViewById(R.id.archive_title)
            archiveIcon = itemView.findViewById(R.id.archiveIcon)
            fileType = itemView.findViewById(R.id.file_type)
            downloadButton = itemView.findViewById(R.id.download_button)
            fileCard = itemView.findViewById(R.id.fileCard)
            // These are read before any bind changes the views, so they hold the layout's
            // defaults.
            defaultIconBackground = archiveIcon.background?.constantState
            defaultIcon = archiveIcon.drawable
            defaultDownloadIcon = downloadButton.drawable
        }
    }

    interface Listener {
        fun downloadFile(file: String)
        fun redirectExams(file: String)
    }
}
