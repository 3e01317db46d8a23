/*
 * Shows one video in a player screen and loads it through a remote media request. onCreate creates
 * the cast helper first, then sets up the toolbar, the player and an event listener. The listener
 * shows the progress bar when the video loads and hides it when playback starts. Pause and resume
 * are passed on to the cast helper, and onDestroy unsubscribes the listener from the event bus.
 */
package br.com.priletor.app.sambatest

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.priletor.R
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.view.toolbar.ToolbarManager

import com.sambatech.player.SambaApi
import com.sambatech.player.cast.SambaCast
import com.sambatech.player.event.SambaApiCallback
import com.sambatech.player.event.SambaEvent
import com.sambatech.player.event.SambaEventBus
import com.sambatech.player.event.SambaPlayerListener
import com.sambatech.player.model.SambaMedia
import com.sambatech.player.model.SambaMediaRequest

import kotlinx.android.synthetic.main.activity_samba_test.*

class SambaTestActivity : ImpBaseActivity() {

    companion object {
        const val MEDIA_PLAYPLUS_ID = "MEDIA_PLAYPLUS_ID_PLACEHOLDER"
        const val MEDIA_PLAYPLUS_HASH = "MEDIA_PLAYPLUS_HASH_PLACEHOLDER"

        fun start(context: Context) {
            val intent = Intent(context, SambaTestActivity::class.java)
            // With CLEAR_TOP, an instance already in the task is brought forward and activities
            // above it are closed, so a second copy is not stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    lateinit var sambaCast: SambaCast

    // Holds the subscribed instance so that onDestroy can unsubscribe that same object.
    private var sambaPlayerListener: SambaPlayerListener? = null

    private fun hideVideoLoading() {
        sambaTestProgressBar.isVisible(false)
    }

    // Reads the lateinit sambaCast, so this must run after onCreate has assigned it.
    private fun initSambaPlayer() = with(sambaPlayer) {
        setSambaCast(this@SambaTestActivity.sambaCast)

        val api = SambaApi(this@SambaTestActivity, "token")
        api.requestMedia(
            SambaMediaRequest(MEDIA_PLAYPLUS_HASH, MEDIA_PLAYPLUS_ID),
            object : SambaApiCallback {
                override fun onMediaResponse(media: SambaMedia) {
                    // Playback starts only when the media response arrives, not when the request
                    // is made.
                    sambaPlayer.media = media
                    sambaPlayer.play()
                }
            }
        )
    }

    private fun initSambaPlayerListener() {
        val listener = object : SambaPlayerListener {
            override fun onLoad(e: SambaEvent?) {
                showVideoLoading()
            }

            override fun onStart(e: SambaEvent?) {
                hideVideoLoading()
            }
        }
        sambaPlayerListener = listener
        SambaEventBus.subscribe(listener)
    }

    private fun initToolbar() {
        ToolbarManager(
            sambaToolbar,
            ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() },
            title = getString(R.string.samba_test_title)
        )
    }

    private fun initViews() {
        initToolbar()
        initSambaPlayer()
        initSambaPlayerListener()
    }

    private fun pauseVideo() {
        // Pauses only a player that has started and is not casting; in every other state nothing
        // happens.
        if (sambaPlayer != null && sambaPlayer.hasStarted() && !sambaCast.isCasting) {
            sambaPlayer.pause()
        }
    }

    private fun showVideoLoading() {
        sambaTestProgressBar.isVisible(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samba_test)

        // Must be assigned before initViews, because initSambaPlayer passes it to the player.
        sambaCast = SambaCast(this)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        sambaCast.notifyActivityPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        sambaCast.notifyActivityResume()
    }

    override fun onDestroy() {
        // Nulling the field after unsubscribing makes a second call a no-op.
        sambaPlayerListener?.let { SambaEventBus.unsubscribe(it) }
        sambaPlayerListener = null
        super.onDestroy()
    }
}
