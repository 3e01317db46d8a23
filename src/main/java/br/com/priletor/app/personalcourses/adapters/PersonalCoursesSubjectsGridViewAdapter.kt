/*
 * Adapts a list of Module objects to a GridView. Each cell shows a module label, a singular or
 * plural video count, and the module name. getView reuses a recycled cell when it gets one, then
 * bind sets every field again, so no old values are left behind.
 */
package br.com.priletor.app.personalcourses.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module

class PersonalCoursesSubjectsGridViewAdapter(
    val modules: List<Module>
) : BaseAdapter() {
    override fun getCount(): Int = modules.size
    override fun getItem(position: Int) = modules[position]
    /**
     * Uses the module id as the row id and falls back to the position when the id is null.
     */
    override fun getItemId(position: Int) = getItem(position).id?.toLong() ?: position.toLong()

    private fun bind(itemView: View, module: Module) {
        // A null or empty position gets the fixed label. Otherwise the "Modulo " prefix is
        // removed, so "Modulo 3" is shown as "Módulo 3".
        if (module.position.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.module_number).text = "Consultoria"
        } else {
            itemView.findViewById<TextView>(R.id.module_number).text =
                "Módulo ${module.position.replace("Modulo ", "")}"
        }

        // Exactly one video picks the singular string. Zero, several or a null list use the plural
        // string, with a null list counted as 0.
        itemView.findViewById<TextView>(R.id.video_quantity).text =
            if (module.videos?.size == 1) itemView.context.resources.getString(
                R.string.count_video,
                module.videos?.size
            ) else itemView.context.resources.getString(
                R.string.count_videos,
                module.videos?.size ?: 0
            )
        itemView.findViewById<TextView>(R.id.subject_title).text = module.name
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemView = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.fragment_personal_courses_module_item, parent, false)
        bind(itemView, getItem(position))
        return itemView
    }

}
