/*
 * Shows the terms-of-use text in a screen that slides up on opening and slides down on closing.
 * The toolbar exit icon and the back key both go through finishActivity, so the closing animation
 * is the same on either path.
 */
package br.com.priletor.app.termsofuse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.view.toolbar.ToolbarManager

class TermsOfUseActivity : ImpBaseActivity() {

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, TermsOfUseActivity::class.java)
            // CLEAR_TOP reuses an instance already in the task and clears the activities above it,
            // instead of stacking a second copy.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            // This must come right after startActivity to replace the default opening animation.
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)
        initViews()
    }

    private fun initViews() {
        initToolbar()
        initText()
    }

    /**
     * super is not called, so finishActivity alone handles closing and its slide-down animation.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    private fun initText() {
        findViewById<TextView>(R.id.termsText).apply {
            // getText keeps any styling spans from the string resource, which getString would
            // drop.
            text = getText(R.string.terms_of_use)
        }
    }

    private fun initToolbar(){
        ToolbarManager(findViewById(R.id.termsToolbar), ToolbarManager.ToolbarIconType.EXIT, iconListener = { finishActivity()},title = getString(R.string.terms_title))
    }

    private fun finishActivity() {
        finish()
        // Called after finish, this sets the exit animation in place of the default.
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down) }
}
