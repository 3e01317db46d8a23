/*
 * Stand-in for the Samba player SDK's SambaDownloadRequest (the SDK is not served): the media to
 * download, the tracks SambaDownloadManager offers for it, and the ones chosen for download.
 */
package com.sambatech.player.offline.model;

import java.util.ArrayList;
import java.util.List;

public class SambaDownloadRequest {
    private final String projectHash;
    private final String mediaId;
    private List<SambaTrack> sambaVideoTracks = new ArrayList<>();
    private List<SambaTrack> sambaTracksForDownload = new ArrayList<>();

    public SambaDownloadRequest(String projectHash, String mediaId) {
        this.projectHash = projectHash;
        this.mediaId = mediaId;
    }

    public String getProjectHash() {
        return projectHash;
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<SambaTrack> getSambaVideoTracks() {
        return sambaVideoTracks;
    }

    public void setSambaVideoTracks(List<SambaTrack> sambaVideoTracks) {
        this.sambaVideoTracks = sambaVideoTracks;
    }

    public List<SambaTrack> getSambaTracksForDownload() {
        return sambaTracksForDownload;
    }

    public void setSambaTracksForDownload(List<SambaTrack> sambaTracksForDownload) {
        this.sambaTracksForDownload = sambaTracksForDownload;
    }
}
