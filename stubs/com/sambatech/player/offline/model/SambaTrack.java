/*
 * Stand-in for the Samba player SDK's SambaTrack (the SDK is not served): one downloadable version
 * (quality) of a media, offered by a prepared SambaDownloadRequest.
 */
package com.sambatech.player.offline.model;

public class SambaTrack {
    public final String quality;

    public SambaTrack(String quality) {
        this.quality = quality;
    }
}
