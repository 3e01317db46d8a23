/*
 * Binds a list of renewal offers (Dados) into RecyclerView rows. onCreateViewHolder inflates each
 * row, and ViewHolder caches its text views. onBindViewHolder fills those views through the three
 * format helpers and decides which price and discount views are visible. A tap on a row's button
 * passes that row's Dados to the optional Listener, and a null list shows no rows.
 */
package br.com.priletor.app.lojaimp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.priletor.R
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.util.ResourceUtil

import java.text.NumberFormat

class LojaImpRecyclerAdapter constructor(
    private val dadosRenovacao: List<Dados>?,
    val resourceUtil: ResourceUtil,
    private val listener: Listener?
) :
    RecyclerView.Adapter<LojaImpRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return dadosRenovacao?.size ?: 0
    }

    /**
     * For 30 this gives "+ 30 dias".
     */
    fun formatDiasRenovar(value: Int?): String {
        return StringBuilder("+ ")
            .append(value.toString())
            .append(" dias")
            .toString()
    }

    /**
     * Formats in the device's default locale with at least two decimals, so 1234.5 becomes "R$
     * 1.234,50" under a Brazilian locale.
     */
    fun formatValue(value: Float?): String {
        val format = NumberFormat.getInstance()
        format.minimumFractionDigits = 2

        return StringBuilder("R$ ")
            .append(format.format(value))
            .toString()
    }

    /**
     * The minus sign marks a reduction, so 15 becomes "-15%".
     */
    fun formatPercent(value: Float?): String {
        val format = NumberFormat.getInstance()
        format.minimumFractionDigits = 0

        return StringBuilder("-")
            .append(format.format(value))
            .append("%")
            .toString()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dadosRenovacao?.getOrNull(position)?.also { dado ->
            holder.diasDeAcesso.text = this.formatDiasRenovar(dado.diasRenovar)

            // Rows are reused, so visibility is reset to GONE first; otherwise a view shown for an
            // earlier item would stay visible here.
            holder.valorCursoCheio.visibility = View.GONE
            dado.valorCheio?.also { valor ->
                holder.valorCursoCheio.text = this.formatValue(valor)
                // The full price appears only when it is positive and differs from the discounted
                // one: 200 against 150 shows it, while 150 against 150 hides it.
                holder.valorCursoCheio.visibility = if (valor > 0 && valor != dado.valorDescontado) View.VISIBLE else View.GONE
            }

            holder.percentualDesconto.visibility = View.GONE
            dado.percentualDesconto?.also { percentual ->
                if (percentual > 0) {
                    holder.percentualDesconto.text = this.formatPercent(percentual)
                    // The discount is shown only when the discounted price is above zero.
                    holder.percentualDesconto.visibility = if (dado.valorDescontado!! > 0) View.VISIBLE else View.GONE
                }
            }

            holder.valorCursoParaRenovacao.text = this.formatValue(dado.valorDescontado)
            holder.botaoRenovarCurso.text = this.resourceUtil.getString(R.string.lojaimp_button_text)
            // The listener is read at click time, and with a null listener the tap does nothing.
            holder.botaoRenovarCurso.setOnClickListener {
                this.listener?.onCourseClicked(dado)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.activity_lojaimp_item, parent, false)
        return ViewHolder(view)
    }

    interface Listener {
        fun onCourseClicked(dadoRenovacao: Dados?)
    }

    class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val diasDeAcesso: TextView = view.findViewById(R.id.lojaImpDiasAcessoText)

        val valorCursoCheio: TextView = view.findViewById(R.id.lojaImpValorCursoCheio)

        val valorCursoParaRenovacao: TextView = view.findViewById(R.id.lojaImpValorRenovacaoText)

        val percentualDesconto: TextView = view.findViewById(R.id.lojaImpPercentualDescontoText)

        val botaoRenovarCurso: TextView = view.findViewById(R.id.lojaImpRenovarText)
    }

}
