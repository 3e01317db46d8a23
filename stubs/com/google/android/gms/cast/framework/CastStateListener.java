/*
 * Stand-in for Google Cast's CastStateListener (play-services-cast-framework): a Cast device can't
 * be had here, so the stand-in CastContext's state never changes and never calls it.
 */
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
