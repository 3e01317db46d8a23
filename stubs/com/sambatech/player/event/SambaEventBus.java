/*
 * Stand-in for the Samba player SDK's SambaEventBus (the SDK is not served): the process-wide list of
 * player listeners, to which the stand-in SambaPlayer posts its events.
 */
package com.sambatech.player.event;

import java.util.ArrayList;
import java.util.List;

public final class SambaEventBus {
    private static final List<SambaPlayerListener> listeners = new ArrayList<>();

    public static synchronized void subscribe(SambaPlayerListener listener) {
        listeners.add(listener);
    }

    public static synchronized void unsubscribe(SambaPlayerListener listener) {
        listeners.remove(listener);
    }

    /** Drops every listener, as a new process would start. */
    public static synchronized void clear() {
        listeners.clear();
    }

    public static void post(SambaEvent event) {
        List<SambaPlayerListener> current;
        synchronized (SambaEventBus.class) {
            current = new ArrayList<>(listeners);
        }
        for (SambaPlayerListener listener : current) {
            switch (event.getType()) {
                case LOAD: listener.onLoad(event); break;
                case START: listener.onStart(event); break;
                case PLAY: listener.onPlay(event); break;
                case PROGRESS: listener.onProgress(event); break;
                case FINISH: listener.onFinish(event); break;
                case FULLSCREEN: listener.onFullscreen(event); break;
                case FULLSCREEN_EXIT: listener.onFullscreenExit(event); break;
            }
        }
    }

    private SambaEventBus() {}
}
