/*
 * Stand-in for the Samba player SDK's SambaDownloadManager (the SDK is not served): a downloader
 * with no media service behind it. A prepared request offers one track; a performed download goes
 * WAITING, IN_PROGRESS, COMPLETED (FAILED with no track chosen), one step per main-looper turn, and
 * waits while downloads are stopped. Downloaded media are kept in the app's SharedPreferences.
 * Every state is reported to every listener, on the main thread, in order.
 */
package com.sambatech.player.offline;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.sambatech.player.model.SambaMedia;
import com.sambatech.player.offline.listeners.SambaDownloadListener;
import com.sambatech.player.offline.listeners.SambaDownloadRequestListener;
import com.sambatech.player.offline.model.DownloadData;
import com.sambatech.player.offline.model.DownloadState;
import com.sambatech.player.offline.model.DownloadState.State;
import com.sambatech.player.offline.model.SambaDownloadRequest;
import com.sambatech.player.offline.model.SambaTrack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SambaDownloadManager {
    private static final String PREFERENCES = "samba_downloads";
    private static SambaDownloadManager instance;

    private Application application;
    private final List<SambaDownloadListener> listeners = new ArrayList<>();
    /** Downloads not yet completed, by media id. */
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private boolean stopped;

    private static final class Download {
        final String mediaId;
        final String projectHash;
        State state;

        Download(String mediaId, String projectHash) {
            this.mediaId = mediaId;
            this.projectHash = projectHash;
        }
    }

    public static synchronized SambaDownloadManager getInstance() {
        if (instance == null) {
            instance = new SambaDownloadManager();
        }
        return instance;
    }

    private SambaDownloadManager() {}

    /**
     * Called by every activity. Another application object means a new process: it starts with no
     * listeners and no running downloads (downloaded media stay, in its preferences).
     */
    public void init(Application application) {
        if (this.application != application) {
            this.application = application;
            listeners.clear();
            downloads.clear();
            stopped = false;
        }
    }

    public boolean isDownloaded(String mediaId) {
        return mediaId != null && preferences().contains(mediaId);
    }

    public SambaMedia getDownloadedMedia(String mediaId) {
        return isDownloaded(mediaId) ? new SambaMedia(preferences().getString(mediaId, null), mediaId) : null;
    }

    public void deleteDownload(String mediaId) {
        boolean running = downloads.remove(mediaId) != null;
        if (running || isDownloaded(mediaId)) {
            preferences().edit().remove(mediaId).apply();
            report(mediaId, State.DELETED);
        }
    }

    public void prepareDownload(SambaDownloadRequest request, SambaDownloadRequestListener listener) {
        post(() -> {
            if (request.getMediaId() == null || request.getMediaId().isEmpty()) {
                listener.onDownloadRequestFailed(new Error("No media id"), "Vídeo indisponível para download");
                return;
            }
            List<SambaTrack> tracks = new ArrayList<>();
            tracks.add(new SambaTrack("original"));
            request.setSambaVideoTracks(tracks);
            listener.onDownloadRequestPrepared(request);
        });
    }

    public void performDownload(SambaDownloadRequest request) {
        Download download = new Download(request.getMediaId(), request.getProjectHash());
        if (request.getSambaTracksForDownload().isEmpty()) {
            report(download.mediaId, State.FAILED);
            return;
        }
        downloads.put(download.mediaId, download);
        download.state = State.WAITING;
        report(download.mediaId, State.WAITING);
        if (!stopped) {
            post(() -> advance(download, State.WAITING));
        }
    }

    public void stopAllDownloads() {
        stopped = true;
        for (Download download : downloads.values()) {
            if (download.state == State.IN_PROGRESS) {
                download.state = State.WAITING;
                report(download.mediaId, State.WAITING);
            }
        }
    }

    public void startStoppedDownloads() {
        stopped = false;
        for (Download download : downloads.values()) {
            if (download.state == State.WAITING) {
                post(() -> advance(download, State.WAITING));
            }
        }
    }

    public void addDownloadListener(SambaDownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadListener(SambaDownloadListener listener) {
        listeners.remove(listener);
    }

    /** One step of a download that is still in the state it was in when the step was posted. */
    private void advance(Download download, State from) {
        if (stopped || download.state != from || downloads.get(download.mediaId) != download) {
            return;
        }
        if (from == State.WAITING) {
            download.state = State.IN_PROGRESS;
            report(download.mediaId, State.IN_PROGRESS);
            post(() -> advance(download, State.IN_PROGRESS));
        } else {
            downloads.remove(download.mediaId);
            download.state = State.COMPLETED;
            preferences().edit().putString(download.mediaId, download.projectHash).apply();
            report(download.mediaId, State.COMPLETED);
        }
    }

    private void report(String mediaId, State state) {
        DownloadState downloadState = new DownloadState(state, new DownloadData(mediaId));
        post(() -> {
            // A copy: listeners remove themselves while they are told.
            for (SambaDownloadListener listener : new ArrayList<>(listeners)) {
                listener.onDownloadStateChanged(downloadState);
            }
        });
    }

    private SharedPreferences preferences() {
        return application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
