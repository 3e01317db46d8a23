/*
 * Shows a frameless, non-cancelable loading dialog whose content blurs the activity behind it.
 * `show` creates an instance and adds it under a fixed tag. `onCreateDialog` inflates the layout
 * and wires the blur to the activity's root view. `onStart` then adjusts the window, which only
 * exists after the dialog has been created.
 */
package br.com.priletor.util.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import br.com.priletor.R
import br.com.priletor.base.ImpBaseDialogFragment
import br.com.priletor.util.ResourceUtil
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class LoadingDialog : ImpBaseDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "loading_dialog"
        const val DIM_AMOUNT = 0f
        const val BLUR_RADIUS = 4f

        private fun newInstance() = LoadingDialog()

        /**
         * Each call creates a new instance. Callers must keep the returned dialog to dismiss it,
         * because the tag is the same for every instance.
         */
        fun show(manager: FragmentManager): LoadingDialog {
            val instance = newInstance()
            instance.show(manager, FRAGMENT_TAG)
            return instance
        }
    }

    lateinit var resourceUtil: ResourceUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.LoadingDialog)
        // With this set, back presses and outside touches do not close the dialog, so it stays
        // until code dismisses it.
        isCancelable = false
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // There is no parent view to inflate into at this point, which is why the lint warning is
        // suppressed.
        val content = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        applyBlur(content)
        return AlertDialog.Builder(requireContext(), R.style.LoadingDialog)
            .setView(content)
            .create()
    }

    private fun applyBlur(dialogView: View) {
        // If the fragment has no activity or window yet, the blur is skipped and the view is shown
        // without it.
        activity?.window?.decorView?.let {
            val rootView = it.rootView as ViewGroup
            with(dialogView.findViewById<BlurView>(R.id.loadingBlurView)) {
                // The blur samples the activity's whole root view. A fixed transformation matrix
                // tells the view that its position will not move.
                setupWith(rootView)
                    .setBlurAlgorithm(RenderScriptBlur(this@LoadingDialog.context))
                    .setBlurRadius(BLUR_RADIUS)
                    .setHasFixedTransformationMatrix(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    /**
     * Turns dimming on but with an amount of zero, so the screen behind is not darkened and the
     * blur alone marks the background.
     */
    private fun setupWindow() {
        val layoutParams = dialog?.window?.let {
            it.attributes
        }
        layoutParams?.apply {
            dimAmount = DIM_AMOUNT
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dialog?.window?.also {
                // The attributes are reassigned so that the window applies the edited parameters.
                it.attributes = this
            }
        }
    }

    override fun dismiss() {
        // Without a fragment manager, for example before the dialog is added or after it is
        // removed, the call does nothing instead of reaching the base `dismiss`.
        if (fragmentManager != null) {
            super.dismiss()
        }
    }
}
