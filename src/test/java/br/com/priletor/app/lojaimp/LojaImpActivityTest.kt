/*
 * Checks renewal of an expired course. The test waits until Home's renewal lookup has answered,
 * switches to the inactive tab and taps Renovar, which starts LojaImpActivity. The store lists
 * products by days of access, each with its full price, discount and renewal price. Confirming one
 * in the dialog opens the payment address built from the product, store key, matricula and user
 * ids, and the store finishes.
 */
package br.com.priletor.app.lojaimp

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR-w360dp-h2000dp")
class LojaImpActivityTest {
    @get:Rule val backend = Backend()

    @Test
    fun `Renovar on the expired course lists its products by days, and confirming one opens its payment and closes the store`() {
        val main = loginAs()
        // the renewal lookup answers after Home's first loading cycle
        awaitMainThread { main.findViewById<View>(R.id.homeConsultingTextRenovar)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.homeTabLayoutInactive).performClick()
        idle()
        main.findViewById<View>(R.id.homeCourseTextRenovar).performClick()
        val store = follow(nextStarted()) as LojaImpActivity

        // The products sit in an inner list inside the first child of the outer list, and both
        // lists share one id, so the lookup has to start from that child to reach the inner one.
        val products = (store.findViewById<RecyclerView>(R.id.produtosRenovarEpoxyRecyclerView).getChildAt(0)
            .findViewById<RecyclerView>(R.id.produtosRenovarEpoxyRecyclerView))
        val rows = (0 until products.childCount).map { products.getChildAt(it) }
        val ids = listOf(R.id.lojaImpDiasAcessoText, R.id.lojaImpValorCursoCheio, R.id.lojaImpPercentualDescontoText, R.id.lojaImpValorRenovacaoText)
        // Renewal prices follow from full price and discount: 700 less 10% is 630, and 1200 less
        // 20% is 960.
        assertEquals(
            listOf(listOf("+ 180 dias", "R$ 700,00", "-10%", "R$ 630,00"), listOf("+ 365 dias", "R$ 1.200,00", "-20%", "R$ 960,00")),
            rows.map { row -> ids.map { row.findViewById<TextView>(it).text.toString() } }
        )

        rows[0].findViewById<View>(R.id.lojaImpRenovarText).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val payment = nextStarted()
        assertEquals(Intent.ACTION_VIEW, payment.action)
        // Product 502 belongs to the first row, the 180-day one. Matricula 1002 and user 100
        // identify the student's expired enrolment.
        assertTrue(payment.dataString!!.endsWith("?produtos[0][id_produto]=502&st_codchave=YOUR_STORE_KEY&id_matricula=1002&id_usuario=100"))
        assertTrue(store.isFinishing)
    }
}
