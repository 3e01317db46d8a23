/*
 * Epoxy model whose layout hosts a nested RecyclerView of renewal offers. Each bind creates a
 * fresh LojaImpRecyclerAdapter over dadosRenovacao and sets a one-column vertical grid. The model
 * is itself the adapter's listener, so a row tap reaches onCourseClicked. That method adds the
 * user and idMatricula from LojaImpViewModel and passes all three values to the outer Listener.
 */
package br.com.priletor.app.lojaimp.epoxymodels

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.priletor.R
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.user.models.User
import br.com.priletor.app.lojaimp.LojaImpViewModel
import br.com.priletor.app.lojaimp.adapters.LojaImpRecyclerAdapter
import br.com.priletor.util.ResourceUtil

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView

@EpoxyModelClass(layout = R.layout.activity_lojaimp)
open class LojaImpEpoxyModel constructor(
    val context: Context,
    private val viewModel: LojaImpViewModel,
    val resourceUtil: ResourceUtil,
    val dadosRenovacao: List<Dados>?,
    private val listener: Listener
) : EpoxyModelWithHolder<LojaImpEpoxyModel.LojaImpEpoxyHolder>(), LojaImpRecyclerAdapter.Listener {

    public override fun bind(holder: LojaImpEpoxyModel.LojaImpEpoxyHolder) {
        initRecycler(holder)
    }

    /**
     * The adapter is rebuilt on every bind, so the rows always show the list this model was
     * created with.
     */
    private fun initRecycler(holder: LojaImpEpoxyModel.LojaImpEpoxyHolder) {
        val adapter =
            LojaImpRecyclerAdapter(
                this.dadosRenovacao,
                this.resourceUtil,
                this
            )
        val productsRecyclerView = holder.produtosRenovarEpoxyRecyclerView

        productsRecyclerView.setHasFixedSize(true)

        productsRecyclerView.adapter = adapter

        // A GridLayoutManager with span count 1 lays the rows out as a plain vertical list.
        productsRecyclerView.layoutManager = GridLayoutManager(this.context, 1, RecyclerView.VERTICAL, false)
    }

    public override fun createNewHolder(): LojaImpEpoxyModel.LojaImpEpoxyHolder {
        return LojaImpEpoxyHolder()
    }

    public override fun getDefaultLayout(): Int {
        return R.layout.activity_lojaimp
    }

    /**
     * A tap is dropped when the view model has no user or when idMatriculaLive holds null.
     */
    override fun onCourseClicked(dadoRenovacao: Dados?) {
        viewModel.user?.let { user ->
            val idMatricula = viewModel.idMatriculaLive.value

            idMatricula?.let {
                this.listener.onCourseClicked(user, it, dadoRenovacao)
            }
        }
    }

    open class LojaImpEpoxyHolder : EpoxyHolder()  {
        lateinit var produtosRenovarEpoxyRecyclerView: RecyclerView

        /**
         * The view is looked up once per holder, and reading produtosRenovarEpoxyRecyclerView
         * before this runs throws, because the property is lateinit.
         */
        override fun bindView(itemView: View) {
            produtosRenovarEpoxyRecyclerView = itemView.findViewById<EpoxyRecyclerView>(R.id.produtosRenovarEpoxyRecyclerView)
        }
    }

    interface Listener {
        fun onCourseClicked(user: User, idMatricula: String, dadoRenovacao: Dados?)
    }
}
