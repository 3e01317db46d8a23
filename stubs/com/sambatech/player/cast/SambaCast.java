/*
 * Stand-in for the Samba player SDK's SambaCast (the SDK is not served): hands out the stand-in
 * CastContext, which sees no Cast device, so there is never a session and nothing is cast.
 */
package com.sambatech.player.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public class SambaCast {
    private final CastContext castContext;

    public SambaCast(Context context) {
        castContext = CastContext.getSharedInstance(context);
    }

    public CastContext getCastContext() {
        return castContext;
    }

    /** Null: with no Cast device no session is ever opened. */
    public CastSession getCastSession() {
        return null;
    }

    public boolean isCasting() {
        return false;
    }

    /** A session would be followed only while the activity is in front; there is none. */
    public void notifyActivityPause() {}

    public void notifyActivityResume() {}
}
