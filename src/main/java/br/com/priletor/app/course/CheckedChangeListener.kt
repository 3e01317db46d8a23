/*
 * Reacts to a compound button toggle by launching a coroutine that starts either the download or
 * the deletion of every video in the activity's videos controller.
 */
package br.com.priletor.app.course

import android.widget.CompoundButton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckedChangeListener(
    private val activity: SubjectDetailActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The launch returns at once, so the listener does not wait for the download or delete to
        // finish.
        GlobalScope.launch {
            if (isChecked) activity.coursesDetailsVideosEpoxyController.triggerAllVideosDownload()
            else activity.coursesDetailsVideosEpoxyController.triggerAllVideosDelete()
        }
    }
}
