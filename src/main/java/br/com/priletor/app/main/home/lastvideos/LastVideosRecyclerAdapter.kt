/*
 * Shows recently watched videos as cards, each with project, subject, teacher and video names plus
 * a watched/total time label and a progress bar. onCreateViewHolder inflates a card and ViewHolder
 * caches its views. onBindViewHolder then fills them from the LastVideos at that position and sets
 * a click listener. Tapping a card opens SubjectDetailActivity with a Bundle holding the item's
 * ids, the video as Gson JSON and an origin tag. The adapter keeps no state beyond the list and
 * Context it is given.
 */
package br.com.priletor.app.main.home.lastvideos

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.api.matrix.models.LastVideos
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.course.SubjectDetailActivity
import com.google.gson.Gson

class LastVideosRecyclerAdapter(val lastVideos: List<LastVideos>, val context: Context) :
    RecyclerView.Adapter<LastVideosRecyclerAdapter.ViewHolder>() {

    /**
     * Finds every child view once, when the holder is created, so later binds do not search the
     * layout again.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        val projectName = itemView.findViewById<TextView>(R.id.projectName)
        val progressVideoText = itemView.findViewById<TextView>(R.id.progressVideoText)
        val videoName = itemView.findViewById<TextView>(R.id.videoName)
        val subjectName = itemView.findViewById<TextView>(R.id.subjectName)
        val teacherName = itemView.findViewById<TextView>(R.id.teacherName)
        val cardLastVIdeos = itemView.findViewById<CardView>(R.id.cardLastVIdeos)
        val videoProgressBar = itemView.findViewById<ProgressBar>(R.id.videoProgressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_last_videos_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lastVideos.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the card unbound for an out-of-range position instead of throwing.
        val lastVideo = lastVideos.getOrNull(position)

        lastVideo?.let {
            val gson = Gson()
            // Built at bind time and captured by the click listener. When sambaId is null, no
            // Video is built and Gson is given null. A null duration becomes the text null through
            // toString.
            val videoGson = gson.toJson(
                it.sambaId?.let { id -> Video(id, it.videoName, it.timeWatched, null, null, it.videoDuration.toString(),
                    null, null, null, null, null, null, null, null, null, null, null) })


            // substringBeforeLast keeps the text before the last separator, so "Math-A" becomes
            // "Math". A name with no separator is shown whole.
            holder.projectName.text = it.pedagogicalProjectName?.substringBeforeLast("-")
            holder.teacherName.text = it.teacherName
            holder.subjectName.text = it.subjectTitle?.substringBeforeLast("_")
            holder.videoName.text = it.videoName

            holder.cardLastVIdeos.setOnClickListener { _ ->
                val intent = Intent(context, SubjectDetailActivity::class.java)
                // With CLEAR_TOP, an existing SubjectDetailActivity in the task has the activities
                // above it finished instead of another copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val bundle = Bundle()
                // Each id is put only when it is present, so the receiving screen finds the key
                // missing rather than holding a default.
                it.idPedagogicalProject?.let { it1 ->
                    bundle.putInt(
                        "course_id_param",
                        it1.toInt()
                    )
                }
                it.subjectId?.let { it1 ->
                    bundle.putInt(
                        "subject_id_param",
                        it1.toInt()
                    )
                }
                it.idModuloMatriz?.let { it1 ->
                    bundle.putInt(
                        "module_id_param",
                        it1.toInt()
                    )
                }
                it.idMatricula?.let { it1 ->
                    bundle.putInt(
                        "matricula_id_param",
                        it1.toInt()
                    )
                }
                it.sambaId?.let { it1 ->
                    bundle.putString(
                        "video_id_param",
                        it1
                    )
                }
                bundle.putString("video_param", videoGson)

                bundle.putString(
                    "origin_page_param",
                    "LAST_VIDEOS"
                )
                intent.putExtras(bundle)

                context.startActivity(intent)
            }

            val duration = it.videoDuration
            val timeCurrent = it.timeWatched

            // The text and the bar show progress only when both values are known, else they are cleared.
            if (duration != null && timeCurrent != null) {
                // Splits seconds into minutes and seconds. Duration 125 and watched 62 give
                // "01:02/02:05". padStart keeps at least two digits, and longer minute counts are
                // not cut.
                val minDuration = (duration / 60)
                val minCurrent = (timeCurrent / 60)
                val secDuration = (duration % 60)
                val secCurrent = (timeCurrent % 60)

                val strDuration = minDuration.toString().padStart(2, '0') + ":" + secDuration.toString().padStart(2, '0')
                val strCurrent = minCurrent.toString().padStart(2, '0') + ":" + secCurrent.toString().padStart(2, '0')
                val currentSmallFormat = "$strCurrent/$strDuration"
                holder.progressVideoText.text = currentSmallFormat
                // The bar's max is the duration in seconds, so progress maps directly to watched
                // seconds.
                holder.videoProgressBar.max = duration
                holder.videoProgressBar.progress = timeCurrent
            } else {
                // Reset here so a recycled holder does not keep the previous item's progress.
                holder.progressVideoText.text = ""
                holder.videoProgressBar.progress = 0
            }
        }
    }

    interface Listener {
        fun onSubjectClicked(subject: Subject)
    }
}
