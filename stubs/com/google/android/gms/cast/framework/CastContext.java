/*
 * Stand-in for Google Cast's CastContext (play-services-cast-framework): a Cast device and Play
 * services can't be had here, so it reports that no Cast device is available, always.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {
    private static CastContext sharedInstance;

    private CastContext() {}

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    /** With no device the state never changes, so the listener is never called. */
    public void addCastStateListener(CastStateListener listener) {}
}
