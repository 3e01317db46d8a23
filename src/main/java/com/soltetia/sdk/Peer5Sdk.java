package com.soltetia.sdk;

import java.net.URL;

/**
 * Public entry points of the Peer5 SDK.
 */
public class Peer5Sdk {
    /**
     * Returns the local proxy url for a playlist. If the url is not a playlist, the SDK is
     * disabled or an error occurs, the source url is returned and can be used as-is.
     *
     * @param sourceUrl Url that points to a playlist.
     * @return Peer5 url to be used by the player
     */
    public static String getPeer5StreamUrl(String sourceUrl) {
        try {
            if (!PlaylistDigester.isManifest(sourceUrl)) {
                Logger.logInfo(new StringBuilder("URL [").append(sourceUrl).append("] is not a playlist").toString());
                Logger.logError();
                return sourceUrl;
            }

            if (!enabled) {
                return sourceUrl;
            }

            ConfigData.updateBaseUrl(new URL(sourceUrl));
            ConfigData.setRequestBudget(Math.max(0, 1 - PlaylistDigester.remainingRewrites));
            final String url = IoUtils.createLocalUrl(sourceUrl);
            Logger.logInfo("Accepted playlist Uri " + sourceUrl +" -> " + url);
            return url;
        } catch (Exception e) {
            Logger.reportException(e);
        }
        return sourceUrl;
    }

    public static void bypassPeer5ForSegments(int extraSegments) {
        PlaylistDigester.remainingRewrites = extraSegments;
        ConfigData.setRequestBudget(Math.max(0, 1 - extraSegments));
    }

    /**
     * Either returns the playlist url unchanged or the transformed one.
     * It will not return null if it does not work.
     * @deprecated use getPeer5StreamUrl instead.
     *
     * @param url playlist url
     * @return peer5 url to be used instead of the one passed
     */
    @Deprecated
    public static String getPeer5Url(String url) {
        Logger.noOp();
        return getPeer5StreamUrl(url);
    }

    public static boolean enabled = ConfigData.enabled;

    /**
     * Sets the user agent to be used by the native sdk for requesting network resources
     * @param userAgent custom user agent, must not be null.
     */
    public static void setUserAgent(String userAgent) {
        if (userAgent == null) {
            throw new NullPointerException("userAgent");
        }

        Logger.logDebug("Set User Agent to " + userAgent);
        ConfigData.setCustomUserAgent(userAgent);
    }
}
