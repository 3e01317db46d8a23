/*
 * Shows the screen that confirms a password-recovery request: a toolbar with a back icon, a
 * message, and a button that opens an email app. onCreate sets the layout and then wires the
 * views. The button builds a chooser over apps in the email category. If no app can handle it, a
 * top snackbar error is shown instead.
 */
package br.com.priletor.app.recoverpasswordsuccess

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import br.com.priletor.R
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.view.toolbar.ToolbarManager

class RecoverPasswordSuccessActivity : ImpBaseActivity() {

    companion object {
        /**
         * Takes an Activity rather than a plain Context, so the launch needs no new-task flag and
         * stays in the caller's task.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, RecoverPasswordSuccessActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because every findViewById call below depends
        // on it.
        setContentView(R.layout.activity_recover_password_success)
        initViews()
    }

    private fun initViews() {
        initToolbar()
        initText()
        initViewEmailButton()
    }

    private fun initToolbar() {
        ToolbarManager(
            rootView = findViewById<View>(R.id.recoverPasswordSuccessToolbar),
            iconType = ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() },
            title = getString(R.string.recover_password_success_title)
        )
    }

    private fun initText() {
        // getText keeps any styled spans from the string resource, which getString would drop.
        findViewById<TextView>(R.id.recoverPasswordSuccessText).text = getText(R.string.recover_password_success_message)
    }

    private fun initViewEmailButton() {
        findViewById<TextView>(R.id.recoverPasswordSuccessButtonViewEmail).setOnClickListener {
            openEmailApp()
        }
    }

    private fun openEmailApp() {
        try {
            // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen, such as the
            // inbox, rather than a compose screen.
            val selectorIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            val chooserIntent = Intent.createChooser(
                selectorIntent,
                getString(R.string.recover_password_success_select_email_client_title)
            )

            startActivity(chooserIntent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed activity resolves the chooser, so the tap ends in an error
            // message instead of a crash.
            showActivityNotFoundError()
        }
    }

    private fun showActivityNotFoundError() {
        val message = getString(R.string.recover_password_success_no_email_client_found)
        showTopSnackbarWithOneMessage(findViewById<CoordinatorLayout>(R.id.recoverPasswordSuccessCoordinatorLayout), message)
    }
}
