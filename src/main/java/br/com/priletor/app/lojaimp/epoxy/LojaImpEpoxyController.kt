/*
 * Epoxy controller that shows one LojaImpEpoxyModel holding the renewal list. Only
 * updateDadosRenovacao triggers a rebuild, while updateIdMatricula and updateUserInfo just store
 * their values. buildModels adds the model only when the list is non-null, under the fixed id
 * LOJAIMP_MODEL, so every rebuild replaces the same model.
 */
package br.com.priletor.app.lojaimp.epoxy

import android.content.Context

import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.user.models.User
import br.com.priletor.app.lojaimp.LojaImpViewModel
import br.com.priletor.app.lojaimp.epoxymodels.LojaImpEpoxyModel
import br.com.priletor.util.ResourceUtil

import com.airbnb.epoxy.EpoxyController

class LojaImpEpoxyController(
    private val resourceUtil: ResourceUtil,
    private val context: Context,
    private val viewModel: LojaImpViewModel,
    private val cardViewItemClickListener: LojaImpEpoxyModel.Listener,
) : EpoxyController() {

    private var dadosRenovacao: List<Dados>? = null
    private var idMatricula: String? = null
    private var user: User? = null

    private fun buildLojaImpModel() {
        this.dadosRenovacao?.let {
            LojaImpEpoxyModel(
                this.context,
                this.viewModel,
                this.resourceUtil,
                it,
                this.cardViewItemClickListener
            ).id(LOJAIMP_MODEL).addTo(this)
        }
    }

    public override fun buildModels() {
        buildLojaImpModel()
    }

    fun updateDadosRenovacao(dadosRenovacao: List<Dados>?) {
        this.dadosRenovacao = dadosRenovacao
        // Epoxy later calls buildModels, which reads the list stored on the line above.
        requestModelBuild()
    }

    fun updateIdMatricula(idMatricula: String?) {
        this.idMatricula = idMatricula
    }

    fun updateUserInfo(user: User?) {
        this.user = user
    }

    companion object {
        const val LOJAIMP_MODEL: String = "lojaimp"
    }

}
