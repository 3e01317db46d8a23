/*
 * Runnable that asks the page's getConfig function for one key and passes the JSON-encoded result
 * to the given callback, such as a FallbackFlagCallback; it needs host.webView set and must run on
 * the main thread.
 */
package com.soltetia.sdk;

import android.webkit.ValueCallback;

import org.json.JSONObject;

public final class FlagQueryTask implements Runnable {
    public final WebViewHost host;
    public final String key;
    public final ValueCallback callback;

    public FlagQueryTask(final WebViewHost host, final String key, final ValueCallback callback) {
        this.host = host;
        this.key = key;
        this.callback = callback;

    }

    @Override
    public final void run() {
        this.host.webView.evaluateJavascript("peer5.getConfig(" + JSONObject.quote(this.key) + ");", this.callback);
    }
}
