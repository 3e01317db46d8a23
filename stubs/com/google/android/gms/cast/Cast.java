/*
 * Stand-in for Google Cast's Cast (play-services-cast): a Cast device and Play services can't be had
 * here, so only the session listener the app extends is kept; no session ever calls it.
 */
package com.google.android.gms.cast;

public final class Cast {

    public static class Listener {
        public void onActiveInputStateChanged(int activeInputState) {}

        public void onApplicationDisconnected(int statusCode) {}

        public void onApplicationStatusChanged() {}

        public void onStandbyStateChanged(int standbyState) {}
    }

    private Cast() {}
}
