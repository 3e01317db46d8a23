package com.soltetia.sdk;

public final class RestartTask implements Runnable {
    public final WebViewHost host;

    public RestartTask(final WebViewHost host) {
        this.host = host;
    }

    /**
     * Starts the SDK page again once its WebView is gone (renderer lost, safe-browsing hit, or
     * closed on low memory). While the WebView still exists the page is loading, so nothing is done.
     */
    @Override
    public final void run() {
        try {
            if(this.host.webView == null && this.host.context != null) {
                this.host.initializePeer5Web(this.host.context);
            }
        } catch (Exception e) {
            Logger.reportException(e);
        }
    }
}
