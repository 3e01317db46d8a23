/*
 * Stand-in for the Samba player SDK's SambaApiCallback (the SDK is not served): receives the media
 * SambaApi prepares.
 */
package com.sambatech.player.event;

import com.sambatech.player.model.SambaMedia;

public interface SambaApiCallback {
    void onMediaResponse(SambaMedia media);
}
