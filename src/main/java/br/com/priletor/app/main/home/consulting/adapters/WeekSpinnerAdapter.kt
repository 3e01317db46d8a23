/*
 * Supplies week labels to a spinner, using one custom layout for the closed spinner and another
 * for dropdown rows. Each label string is written into a TextView found by id in each layout.
 */
package br.com.priletor.app.main.home.consulting.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.priletor.R

class WeekSpinnerAdapter(context: Context, consultingWeeks: List<String>) :
    ArrayAdapter<String>(context, R.layout.util_custom_spinner_item, consultingWeeks) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Dropdown rows reuse convertView when there is one and otherwise inflate the dropdown
        // layout, which differs from the layout passed to the constructor.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.util_custom_spinner_dropdown_item, parent, false)
        return view.apply {
            view.customSpinnerDropdownItemText.text = getItem(position)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            customSpinnerItemText.text = getItem(position)
        }

    private val View.customSpinnerDropdownItemText: TextView
        get() = findViewById(R.id.customSpinnerDropdownItemText)

    private val View.customSpinnerItemText: TextView
        get() = findViewById(R.id.customSpinnerItemText)
}
