/*
 * Stand-in for Google Cast's CastSession (play-services-cast-framework): a Cast device can't be had
 * here, so no session is ever handed out; the type keeps the members the app calls on it.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;

public final class CastSession {

    private CastSession() {}

    public boolean isConnected() {
        return false;
    }

    /** No session is ever connected, so no listener is ever called. */
    public void addCastListener(Cast.Listener listener) {}

    public void removeCastListener(Cast.Listener listener) {}
}
