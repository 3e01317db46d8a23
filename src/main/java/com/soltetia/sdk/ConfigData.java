/*
 * Holds the SDK's process-wide static state: the api key and debug flags loaded once from the app
 * manifest and default preferences, the base url of the last playlist, the user agent for native
 * requests and a budget of requests allowed to skip the web view. The provider calls init at
 * start-up. Connection worker threads then read and update these fields directly, and only the
 * budget is guarded by the class lock.
 */
package com.soltetia.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import java.net.URL;

/**
 * Static configuration and runtime state of the SDK.
 */
@SuppressWarnings("WeakerAccess")
public final class ConfigData {
    public static final boolean enabled = true;
    /**
     * setRequestBudget and tryConsumeBudget read and change this count under the class lock, so a
     * check and its decrement happen together.
     */
    public static int requestBudget;
    public static String apiKey;
    public static int bypassSegments = -1;

    public static String customUserAgent;
    /**
     * Starts as the JVM http.agent property, or the fixed string when that is unset;
     * ConnectionHandler replaces it with each player's User-Agent header.
     */
    public static String defaultUserAgent = System.getProperty("http.agent", "Peer5 Android SDK (2.8.1)");

    public static String getApiKey() {
        return apiKey;
    }

    public static void setBypassSegments(int bypassSegments) {
        ConfigData.bypassSegments = bypassSegments;
    }

    public static void init(Context context) {
        Logger.logDebug("ConfigData init called");
        // apiKey is assigned only after every check passes, so it doubles as the initialized flag:
        // a call that threw leaves it null and the next call tries again.
        if (apiKey != null) {
            // already initialized
            return;
        }
        String key;
        try {
            PackageManager pkgMgr = context.getPackageManager();
            ApplicationInfo info = pkgMgr.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            if (info == null || info.metaData == null) {
                Logger.logError();
                throw new IllegalArgumentException("ApplicationInfo null");
            }

            key = info.metaData.getString("com.soltetia.ApiKey");
            // A missing meta-data bundle, a missing key and an empty key all throw
            // IllegalArgumentException out of init; Peer5Provider.onCreate catches and reports it.
            if (TextUtils.isEmpty(key)) {
                Logger.logError();
                throw new IllegalArgumentException("apiKey is `null` or empty.");
            }

            Logger.setUserToken(key);

            appDebuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

            // The peer5Debug preference can turn debug on at start-up without the ack path; it
            // defaults to false.
            debugEnabled = sharedPref.getBoolean("peer5Debug", false);
        }
        catch (PackageManager.NameNotFoundException e) {
            Logger.logError();
            throw new IllegalArgumentException("getApplicationInfo threw: " + e.getMessage());
        }
        apiKey = key;
    }

    public static void setCustomUserAgent(String userAgent) {
        customUserAgent = userAgent;
    }

    public static void updateBaseUrl(URL playlistUrl) {
        baseUrl = playlistUrl.getProtocol() + "://" + playlistUrl.getHost();

        Integer port = playlistUrl.getPort();
        if (port > 0) {
            baseUrl += ":" +  Integer.toString(port);
        }
    }

    public static synchronized void setRequestBudget(int budget) {
        requestBudget = budget;
    }

    /**
     * With a budget of 2, successive calls return true, true, then false until the budget is set
     * again; a zero or negative budget always returns false.
     */
    public static synchronized boolean tryConsumeBudget() {
        if (requestBudget > 0) {
            requestBudget--;
            return true;
        }
        return false;
    }

    public static void setDefaultUserAgent(String userAgent) {
        defaultUserAgent = userAgent;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void enableDebug() {
        debugEnabled = true;
        // enableDebug is called from a connection worker thread, so the WebView call is posted to
        // the main looper rather than made inline.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        });
        // Also refills the digester's digestLogsLeft counter, so playlist logging resumes after
        // debug is enabled.
        PlaylistDigester.digestLogsLeft = 5;
    }

    public static String getUserAgent() {
        // An empty custom agent counts as unset, so the default is used.
        return TextUtils.isEmpty(customUserAgent) ? defaultUserAgent : customUserAgent;
    }

    public static boolean debugEnabled = false;

    /** Whether the host app is a debuggable build; only such a build lets the ack path turn debug on. */
    public static boolean appDebuggable = false;

    public static int getBypassSegments() {
        return bypassSegments;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Empty until updateBaseUrl runs, so paths resolved before any playlist stay bare.
     */
    public static String baseUrl = "";
}
