/*
 * Base for the app's activities: it performs Dagger member injection in onCreate, keeps at most
 * one loading dialog, checks connectivity and shows styled top snackbars. onCreate injects first,
 * then initializes the Samba download manager, and only then calls super. The public snackbar
 * helpers all funnel into showTopSnackbarWithTitleAndSubtitle, which builds a title and subtitle
 * span through stringUtil before the white snackbar with an icon is shown.
 */
package br.com.priletor.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector
import dagger.internal.Preconditions

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.util.ConnectionUtil
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.StringUtil
import br.com.priletor.util.dialogs.LoadingDialog

import com.androidadvance.topsnackbar.TSnackbar
import com.sambatech.player.offline.SambaDownloadManager

import javax.inject.Inject

abstract class ImpBaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Icon size handed to TSnackbar.setIconLeft, measured in dp.
         */
        const val SNACKBAR_ICON_SIZE_IN_DP = 24f
        const val SNACKBAR_TEXT_MAX_LINES = 3
        const val SNACKBAR_ICON_PADDING = 30
    }

    @Inject
    lateinit var resourceUtil: ResourceUtil

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    @Inject
    lateinit var stringUtil: StringUtil

    /**
     * JvmField exposes this as a plain field to Java callers; null means no dialog is showing.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null

    open fun showLoading() {
        // The null check makes repeated calls no-ops until hideLoading resets the field.
        if(loadingDialog == null)
            loadingDialog = LoadingDialog.show(supportFragmentManager)
    }

    open fun hideLoading() {
        dismissLoading()
    }

    /**
     * Returns false when there is no active network, and true only when the active network reports
     * being connected.
     */
    fun isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun onDestroy() {
        super.onDestroy()
        // This dismisses any open dialog so that it does not outlive the activity.
        dismissLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection through the application's activity injector
        Preconditions.checkNotNull(this, "activity")
        // Injection runs before super.onCreate, so injected fields are already set when state is
        // restored and when subclasses continue their onCreate.
        val app = application
        // The application class must be a HasActivityInjector. Otherwise every activity fails at creation with a
        // message naming both classes.
        if (app !is HasActivityInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    app.javaClass.canonicalName,
                    HasActivityInjector::class.java.canonicalName
                )
            )
        }
        val activityInjector: AndroidInjector<Activity> = app.activityInjector()
        // If the injector is null, this throws a NullPointerException whose message names the
        // application class.
        Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", app.javaClass)
        activityInjector.inject(this)
        // This runs on every activity creation and is passed the application, not the activity.
        SambaDownloadManager.getInstance().init(application)
        super.onCreate(savedInstanceState)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the field lets the next showLoading create a fresh dialog.
        loadingDialog = null
    }

    private fun setSnackbarBackgroundColor(snackbarView: View) {
        snackbarView.setBackgroundColor(Color.WHITE)
    }

    private fun setSnackbarIcon(snackbar: TSnackbar, iconRes: Int) {
        snackbar.setIconLeft(iconRes, SNACKBAR_ICON_SIZE_IN_DP)
        snackbar.setIconPadding(SNACKBAR_ICON_PADDING)
    }

    private fun setSnackbarTextColor(snackbarView: View) {
        snackbarView.findViewById<TextView>(R.id.snackbar_text).apply {
            setTextColor(resourceUtil.getColor(R.color.mako))
            maxLines = SNACKBAR_TEXT_MAX_LINES
        }
    }

    fun showShortToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun showTopSnackbar(
        coordinatorLayout: CoordinatorLayout,
        message: CharSequence,
        @DrawableRes iconRes: Int = R.drawable.ic_alert
    ) {
        val snackbar =
            TSnackbar.make(coordinatorLayout, message, TSnackbar.LENGTH_LONG)
        val snackbarView = snackbar.view

        setSnackbarIcon(snackbar, iconRes)
        setSnackbarBackgroundColor(snackbarView)
        setSnackbarTextColor(snackbarView)

        snackbar.show()
    }

    fun showTopSnackbarWithApiResponse(
        coordinatorLayout: CoordinatorLayout,
        apiResponse: ApiResponse,
        @DrawableRes iconRes: Int = R.drawable.ic_alert
    ) {
        // The title falls back to an empty string. For the subtitle, mensagem is preferred over
        // message, so with mensagem null and message "Erro" the subtitle is "Erro", and with both
        // null it is empty.
        showTopSnackbarWithTitleAndSubtitle(
            coordinatorLayout,
            apiResponse.title ?: "",
            (apiResponse.mensagem ?: apiResponse.message ?: "").toString(),
            iconRes
        )
    }

    private fun showTopSnackbarWithTitleAndSubtitle(coordinatorLayout: CoordinatorLayout, title: String, subtitle: String, @DrawableRes iconRes: Int = R.drawable.ic_alert) {
        showTopSnackbar(
            coordinatorLayout,
            stringUtil.getTitleSubtitleSpannableString(title, subtitle),
            iconRes
        )
    }

    /**
     * The message becomes the title and the subtitle is left empty.
     */
    fun showTopSnackbarWithOneMessage(
        coordinatorLayout: CoordinatorLayout,
        message: String,
        @DrawableRes iconRes: Int = R.drawable.ic_alert
    ) {
        showTopSnackbarWithTitleAndSubtitle(
            coordinatorLayout,
            message,
            "",
            iconRes
        )
    }

    /**
     * The order is swapped on forwarding: str becomes the subtitle and titulo the title.
     */
    fun showTopSnackbarWithString(coordinatorLayout: CoordinatorLayout, str: String, titulo: String, @DrawableRes iconRes: Int = R.drawable.ic_alert) {
        showTopSnackbarWithTitleAndSubtitle(
            coordinatorLayout,
            titulo,
            str,
            iconRes
        )
    }
}
