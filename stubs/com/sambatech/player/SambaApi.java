/*
 * Stand-in for the Samba player SDK's SambaApi (the SDK is not served): there is no media service
 * here, so a requested media is built from its request and handed to the callback on the main thread.
 */
package com.sambatech.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sambatech.player.event.SambaApiCallback;
import com.sambatech.player.model.SambaMedia;
import com.sambatech.player.model.SambaMediaRequest;

public class SambaApi {

    public SambaApi(Context context, String accessToken) {}

    public void requestMedia(SambaMediaRequest request, SambaApiCallback callback) {
        SambaMedia media = new SambaMedia(request.projectHash, request.mediaId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMediaResponse(media));
    }

    /** A downloaded media plays as it is; none (null) gets no answer. */
    public void prepareOfflineMedia(SambaMedia media, SambaApiCallback callback) {
        if (media != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMediaResponse(media));
        }
    }
}
