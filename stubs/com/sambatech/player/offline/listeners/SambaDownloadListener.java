/*
 * Stand-in for the Samba player SDK's SambaDownloadListener (the SDK is not served): hears every
 * state change of every download SambaDownloadManager runs.
 */
package com.sambatech.player.offline.listeners;

import com.sambatech.player.offline.model.DownloadState;

public interface SambaDownloadListener {
    void onDownloadStateChanged(DownloadState downloadState);
}
