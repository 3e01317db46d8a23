package br.com.priletor.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import br.com.priletor.R
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.StringUtil

import com.androidadvance.topsnackbar.TSnackbar

import javax.inject.Inject

/**
 * Base for the app's fragments. Every helper here expects the host activity to be an
 * ImpBaseActivity and the two injected fields to be set by onAttach.
 */
abstract class ImpBaseFragment : Fragment() {

    companion object {
        /**
         * Caps the title plus subtitle text at three lines so a long subtitle cannot grow the top
         * snackbar without limit.
         */
        const val SNACKBAR_TEXT_MAX_LINES = 3
        const val SNACKBAR_ICON_PADDING = 30
        /**
         * Size of the left icon in dp, passed as a float to setIconLeft.
         */
        const val SNACKBAR_ICON_SIZE_IN_DP = 24f
    }

    @Inject
    lateinit var stringUtil: StringUtil

    @Inject
    lateinit var resourceUtil: ResourceUtil

    /**
     * Show the loading view on the [ImpBaseActivity].
     */
    fun showLoading() {
        (activity as ImpBaseActivity).showLoading()
    }

    /**
     * Hides the loading view on the [ImpBaseActivity].
     */
    fun hideLoading() {
        (activity as ImpBaseActivity).hideLoading()
    }

    /**
     * Show a short message
     *
     * @param message The text to show on the toast
     */
    fun showShortToast(message: String) {
        (activity as ImpBaseActivity).showShortToast(message)
    }

    /**
     * Show a message snackbar at the top
     *
     * @param view The view to show on
     * @param title The title to be shown
     * @param subtitle The subtitle to be shown
     * @param iconRes The icon to be shown
     */
    fun showSnackbarTopMessage(view: View, title: String, subtitle: String, @DrawableRes iconRes: Int = R.drawable.ic_alert) {

        // stringUtil is only set after onAttach, so this must not be called before the fragment is
        // attached.
        val titleSubtitleSpannableString = stringUtil.getTitleSubtitleSpannableString(title, subtitle)

        val snackbar = TSnackbar.make(view, titleSubtitleSpannableString, TSnackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbar.setIconLeft(iconRes, SNACKBAR_ICON_SIZE_IN_DP)
            .setIconPadding(SNACKBAR_ICON_PADDING)

        // White background with the mako text colour below keeps the top snackbar readable.
        snackbarView.setBackgroundColor(Color.WHITE)
        with(snackbarView.findViewById(R.id.snackbar_text) as TextView) {
            setTextColor(resourceUtil.getColor(R.color.mako))
            maxLines = SNACKBAR_TEXT_MAX_LINES
        }
        snackbar.show()
    }

    /**
     * Verify if the user has internet
     *
     * @return true if the user has, or false if not
     */
    fun isOnline(): Boolean {
        // Needs an attached activity: when activity is null, the cast to the non-null
        // ConnectivityManager type throws.
        val connectivityManager = activity?.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, so that case reports
        // offline.
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Dependency injection
     */
    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so it happens ahead of the base Fragment's attach work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
