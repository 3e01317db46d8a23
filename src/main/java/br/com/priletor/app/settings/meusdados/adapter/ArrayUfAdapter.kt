/*
 * Shows each state's nome_estado in both the closed spinner and its dropdown, with positions
 * following the list given to the adapter.
 */
package br.com.priletor.app.settings.meusdados.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.app.settings.meusdados.models.Uf

/**
 * The states for a spinner, by name, in the order of the list, so a position indexes
 * Uf.listaDeEstados.
 */
class ArrayUfAdapter(context: Context, items: ArrayList<Uf.Companion.ListaUf>) :
    ArrayAdapter<Uf.Companion.ListaUf>(context, R.layout.util_custom_spinner_item, items) {

    /**
     * The superclass inflates or reuses the item layout; only the text is then replaced, and a
     * missing item leaves the text empty.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            findViewById<TextView>(R.id.customSpinnerItemText).text = getItem(position)?.nome_estado
        }

    /**
     * Reuses convertView when one is given and otherwise inflates the dropdown layout with parent
     * for its layout params, without attaching it.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.util_custom_spinner_dropdown_item, parent, false)).apply {
            findViewById<TextView>(R.id.customSpinnerDropdownItemText).text = getItem(position)?.nome_estado
        }
}
