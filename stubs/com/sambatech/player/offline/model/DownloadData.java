/*
 * Stand-in for the data of a download in the Samba player SDK (the SDK is not served): which media
 * a DownloadState is about.
 */
package com.sambatech.player.offline.model;

public class DownloadData {
    private final String mediaId;

    public DownloadData(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
