/*
 * Runnable that forwards a named player event and its payload text to the page's
 * jsInterface.reportEvent, both as escaped JavaScript string literals via JSONObject.quote; the
 * result is ignored and host.webView must be set.
 */
package com.soltetia.sdk;

import org.json.JSONObject;

public final class PlayerEventTask implements Runnable {
    public final WebViewHost host;
    public final String event;
    public final String payload;

    public PlayerEventTask(final WebViewHost host, final String event, final String payload) {
        this.host = host;
        this.event = event;
        this.payload = payload;

    }

    @Override
    public final void run() {
        this.host.webView.evaluateJavascript("jsInterface.reportEvent(" + JSONObject.quote(this.event) + "," + JSONObject.quote(this.payload) + ");", null);
    }
}
