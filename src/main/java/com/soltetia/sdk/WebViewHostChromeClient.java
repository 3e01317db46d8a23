/*
 * WebChromeClient that copies each page console message into a debug breadcrumb; returning true
 * marks the message handled, so WebView does not log it itself.
 */
package com.soltetia.sdk;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class WebViewHostChromeClient extends WebChromeClient {
    public final WebViewHost host;

    public WebViewHostChromeClient(final WebViewHost outer) {
      super();
        this.host = outer;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        Logger.logDebug(message.message());
        return true;
    }
}
