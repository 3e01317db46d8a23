/*
 * View click listener whose onClick body is empty.
 */
package br.com.priletor.app.course

import android.view.View

class SubjectDetailChatClickListener :
    View.OnClickListener {
    override fun onClick(view: View) {
    }
}
