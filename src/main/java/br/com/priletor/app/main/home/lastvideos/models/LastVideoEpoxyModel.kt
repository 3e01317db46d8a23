/*
 * Epoxy model for a last-videos section: a title above a horizontal RecyclerView backed by
 * LastVideosRecyclerAdapter. Epoxy creates the holder, whose bindView finds the two views, and
 * then calls bind, which fills them only when the list is non-empty. An empty list leaves both
 * views as the layout defines them.
 */
package br.com.priletor.app.main.home.lastvideos.models

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.api.matrix.models.LastVideos
import br.com.priletor.app.main.home.lastvideos.LastVideosRecyclerAdapter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.fragment_last_videos_container)
open class LastVideoEpoxyModel(
    val context: Context,
    val lastVideos: List<LastVideos>
) : EpoxyModelWithHolder<LastVideoEpoxyModel.LastVideoEpoxyHolder>() {

    private fun initRecycler(holder: LastVideoEpoxyHolder) {
        // Each bind creates a new adapter from this model's list.
        val lastVideosAdapter = LastVideosRecyclerAdapter(lastVideos, context)

        holder.recyclerViewLastVideos.setHasFixedSize(true)
        holder.recyclerViewLastVideos.adapter = lastVideosAdapter
        // The span count is min(size, 1). bind calls this only for a non-empty list, so the count
        // is 1 and the cards form a single horizontal row.
        holder.recyclerViewLastVideos.layoutManager =
            GridLayoutManager(context, lastVideos.size.coerceAtMost(1), RecyclerView.HORIZONTAL, false)
    }

    override fun bind(holder: LastVideoEpoxyHolder) {
        if (lastVideos.isNotEmpty()){
            holder.lastVideosTitle.text = "Últimos vídeos"
            initRecycler(holder)
        }
    }

    override fun createNewHolder(): LastVideoEpoxyHolder {
        return LastVideoEpoxyHolder()
    }

    /**
     * Returns the same layout that the EpoxyModelClass annotation names.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.fragment_last_videos_container
    }

    open class LastVideoEpoxyHolder : EpoxyHolder() {
        lateinit var recyclerViewLastVideos: RecyclerView
        lateinit var lastVideosTitle: TextView

        override fun bindView(itemView: View) {
            recyclerViewLastVideos = itemView.findViewById(R.id.recyclerLastVideos)
            lastVideosTitle = itemView.findViewById(R.id.lastVideos)
        }
    }
}
