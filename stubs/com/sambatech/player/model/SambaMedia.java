/*
 * Stand-in for the Samba player SDK's SambaMedia (the SDK is not served): a media ready for the
 * player, with the time (in seconds) at which playback begins.
 */
package com.sambatech.player.model;

public class SambaMedia {
    public final String projectHash;
    public final String id;
    public int initialTime;

    public SambaMedia(String projectHash, String id) {
        this.projectHash = projectHash;
        this.id = id;
    }
}
