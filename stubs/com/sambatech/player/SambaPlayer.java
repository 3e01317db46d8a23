/*
 * Stand-in for the Samba player SDK's SambaPlayer view (the SDK is not served): a black FrameLayout
 * that decodes nothing. It keeps the player's state (media, started, playing, position, duration)
 * and posts its events on SambaEventBus; reportProgress stands for the decoder's clock.
 */
package com.sambatech.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sambatech.player.cast.SambaCast;
import com.sambatech.player.event.SambaEvent;
import com.sambatech.player.event.SambaEventBus;
import com.sambatech.player.model.SambaMedia;

public class SambaPlayer extends FrameLayout {
    private SambaMedia media;
    private SambaCast sambaCast;
    private boolean started;
    private boolean playing;
    private float currentTime;
    private float duration;

    public SambaPlayer(Context context) {
        this(context, null);
    }

    public SambaPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SambaPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setSambaCast(SambaCast sambaCast) {
        this.sambaCast = sambaCast;
    }

    public SambaMedia getMedia() {
        return media;
    }

    /** A new media stops the current one; it starts at its initialTime once played. */
    public void setMedia(SambaMedia media) {
        this.media = media;
        started = false;
        playing = false;
        currentTime = media != null ? media.initialTime : 0;
        duration = 0;
    }

    public void play() {
        if (media == null || playing) {
            return;
        }
        if (!started) {
            started = true;
            SambaEventBus.post(new SambaEvent(SambaEvent.Type.LOAD));
            SambaEventBus.post(new SambaEvent(SambaEvent.Type.START));
        }
        playing = true;
        SambaEventBus.post(new SambaEvent(SambaEvent.Type.PLAY));
    }

    public void pause() {
        playing = false;
    }

    public boolean hasStarted() {
        return started;
    }

    public float getCurrentTime() {
        return currentTime;
    }

    public float getDuration() {
        return duration;
    }

    public void destroy() {
        setMedia(null);
    }

    /**
     * What the decoder would tell while the media plays: the position and the length, in seconds.
     * Reaching the end finishes the media.
     */
    public void reportProgress(float currentTime, float duration) {
        if (!playing) {
            return;
        }
        this.currentTime = Math.min(currentTime, duration);
        this.duration = duration;
        SambaEventBus.post(new SambaEvent(SambaEvent.Type.PROGRESS));
        if (currentTime >= duration) {
            playing = false;
            SambaEventBus.post(new SambaEvent(SambaEvent.Type.FINISH));
        }
    }
}
