/*
 * Stateless click handler for the chat button that ignores every click.
 */
package br.com.priletor.app.consulting

import android.view.View

object ChatButtonNoOpClickListener : View.OnClickListener {
    override fun onClick(dialog: View?) {

    }

}
