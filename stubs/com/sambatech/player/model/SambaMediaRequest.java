/*
 * Stand-in for the Samba player SDK's SambaMediaRequest (the SDK is not served): which media of
 * which project SambaApi is asked for.
 */
package com.sambatech.player.model;

public class SambaMediaRequest {
    public final String projectHash;
    public final String mediaId;

    public SambaMediaRequest(String projectHash, String mediaId) {
        this.projectHash = projectHash;
        this.mediaId = mediaId;
    }
}
