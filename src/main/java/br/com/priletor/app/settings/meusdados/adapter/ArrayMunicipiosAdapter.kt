package br.com.priletor.app.settings.meusdados.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.api.user.models.Municipios

/**
 * The cities of a state for a spinner, by name, in the order of the list, so a position indexes
 * the list the view model holds.
 */
class ArrayMunicipiosAdapter(context: Context, items: List<Municipios>) :
    ArrayAdapter<Municipios>(context, R.layout.util_custom_spinner_item, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            findViewById<TextView>(R.id.customSpinnerItemText).text = getItem(position)?.st_nomemunicipio
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.util_custom_spinner_dropdown_item, parent, false)).apply {
            findViewById<TextView>(R.id.customSpinnerDropdownItemText).text = getItem(position)?.st_nomemunicipio
        }
}
