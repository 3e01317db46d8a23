/*
 * Looks up the downloadSwitch view by id on each call and sets its checked state to the flag
 * passed in.
 */
package br.com.priletor.app.course

import androidx.appcompat.widget.SwitchCompat
import br.com.priletor.R

fun SubjectDetailActivity.updateDownloadSwitch(allVideosDownloaded: Boolean) {
    val downloadOnlySwitch =
        findViewById<SwitchCompat>(R.id.downloadSwitch)
    downloadOnlySwitch.isChecked = allVideosDownloaded
}
