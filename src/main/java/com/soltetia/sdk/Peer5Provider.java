/*
 * Bootstraps the SDK as a ContentProvider, which Android creates during app start. onCreate
 * builds, in order, logging, configuration, the JS bridge cache, the web view host, the Fetcher
 * and the local HttpServer thread. The data methods are stubs, except insert, which carries player
 * events to the web view. Memory trimming closes the web view host and drops it, after which
 * events are only logged.
 */
package com.soltetia.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Peer5Provider extends ContentProvider {
    public Fetcher requestRouter = null;
    public HttpServer httpServer = null;
    public boolean initialized = false;

    public WebViewHost webClient;
    public JsBridge cache;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    /**
     * Receives player events through insert, logs them and forwards them to the web view.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (values == null) {
            return null;
        }
        try {
            // Both values are cast to String: a missing key gives null, and a non-string value
            // throws ClassCastException, which is caught and reported.
            String eventName = (String) values.get("eventName");
            String val = (String) values.get("value");

            Logger.logInfo("Player Event (" + eventName +", " + val + ")");
            if (webClient == null) {
                return null;
            }

            // The event goes to runWhenReady as a PlayerEventTask; insert returns null on every
            // path, so callers get no row uri.
            webClient.runWhenReady(new PlayerEventTask(webClient, eventName, val));
        } catch (Exception e) {
            Logger.logWarning("Failure logging event");
            Logger.reportException(e);
        }

        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {


        try {
            if (!ConfigData.enabled) {
                return;
            }
            super.onConfigurationChanged(newConfig);

            // reinitialize the logging context
            Logger.init(this.getContext());

            Logger.logDebug("Peer5Provider onConfigurationChanged newConfig="+ newConfig);
        } catch (Exception e) {
            Logger.reportException(e);
        }
    }

    /**
     * Main entry point. Invoked by Android when the provider is created at app start.
     */
    @Override
    public boolean onCreate() {
        if (!ConfigData.enabled) {
            return false;
        }
        try {
            Context context = this.getContext();
            // initialized is set before any step that can throw. A failure part way, such as
            // ConfigData.init rejecting a missing api key, leaves the SDK unstarted, and a repeat
            // onCreate returns false instead of retrying.
            if (context == null || initialized) {
                return false;
            }

            initialized = true;

            Logger.init(context);

            ConfigData.init(context);

            // The host and the Fetcher share this JsBridge; the server starts last, so its Fetcher
            // exists before any connection is accepted.
            cache = new JsBridge();

            WebViewHost host = new WebViewHost(cache);
            host.initializePeer5Web(context);
            webClient = host;

            requestRouter = new Fetcher(webClient, cache);
            httpServer = new HttpServer(requestRouter);
            httpServer.start();

            Logger.logDebug("Initialization of Peer5 completed successfully");
            return true;
        } catch (Exception e) {
            Logger.reportException(e);
        }
        return false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        if (!ConfigData.enabled) {
            return;
        }

        Logger.logDebug("Peer5Provider onLowMemory");

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        if (!ConfigData.enabled) {
            return;
        }

        // only levels above running-low and below ui-hidden release the web view
        if (level < TRIM_MEMORY_UI_HIDDEN && level > TRIM_MEMORY_RUNNING_LOW) {
            if (webClient == null) {
                return;
            }

            try {
                Logger.logDebug("Peer5Provider onTrimMemory(" + level + ")");
                // Pending bridge requests are aborted before the host closes; webClient is cleared
                // in finally even if close throws, so later inserts stop forwarding.
                cache.abortPending();

                webClient.close();
            } catch (Exception e) {
                Logger.reportException(e);
            }
            finally {
                webClient = null;
            }
        }
    }

    /**
     * Cursor query is not supported.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    /**
     * called to shut down provider
     */
    @Override
    public void shutdown() {
        super.shutdown();

        if (!ConfigData.enabled) {
            return;
        }

        Logger.logDebug("Peer5Provider shutdown");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
