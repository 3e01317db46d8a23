/*
 * Stand-in for the Samba player SDK's DownloadState (the SDK is not served): a state a download
 * reached, as SambaDownloadManager reports it to its listeners.
 */
package com.sambatech.player.offline.model;

public class DownloadState {
    public enum State { WAITING, IN_PROGRESS, COMPLETED, FAILED, DELETED }

    private final State state;
    private final DownloadData downloadData;

    public DownloadState(State state, DownloadData downloadData) {
        this.state = state;
        this.downloadData = downloadData;
    }

    public State getState() {
        return state;
    }

    public DownloadData getDownloadData() {
        return downloadData;
    }
}
