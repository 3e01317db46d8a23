/*
 * Stand-in for the Samba player SDK's SambaDownloadRequestListener (the SDK is not served): told
 * whether SambaDownloadManager could prepare a download request.
 */
package com.sambatech.player.offline.listeners;

import com.sambatech.player.offline.model.SambaDownloadRequest;

public interface SambaDownloadRequestListener {
    void onDownloadRequestPrepared(SambaDownloadRequest sambaDownloadRequest);

    void onDownloadRequestFailed(Error error, String message);
}
