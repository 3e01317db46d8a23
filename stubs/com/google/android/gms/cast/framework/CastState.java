/*
 * Stand-in for Google Cast's CastState (play-services-cast-framework): a Cast device can't be had
 * here; only the state the app compares with, which is also the only one the stand-in reports.
 */
package com.google.android.gms.cast.framework;

public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;

    private CastState() {}
}
