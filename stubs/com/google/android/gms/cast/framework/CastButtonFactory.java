/*
 * Stand-in for Google Cast's CastButtonFactory (play-services-cast-framework): a Cast device can't be
 * had here, so the route button is left as it is (a no-op).
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {}

    private CastButtonFactory() {}
}
