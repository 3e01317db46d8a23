/*
 * Runnable that resets the WebView user agent from ConfigData, then hands a key and a number to
 * the page's jsInterface.get function.
 */
package com.soltetia.sdk;

import org.json.JSONObject;

public final class BridgeRequestTask implements Runnable {
    public final WebViewHost host;
    public final String key;
    public final long value;

    public BridgeRequestTask(final WebViewHost host, final String key, final long value) {
        this.host = host;
        this.key = key;
        this.value = value;

    }

    @Override
    public final void run() {
        this.host.webView.getSettings().setUserAgentString(ConfigData.getUserAgent());
        // JSONObject.quote yields an escaped JavaScript string literal, so quotes in the key
        // cannot break the script; the long is inlined as a plain number.
        this.host.webView.evaluateJavascript("jsInterface.get(" + JSONObject.quote(this.key) + "," + this.value + ")", null);
    }
}
