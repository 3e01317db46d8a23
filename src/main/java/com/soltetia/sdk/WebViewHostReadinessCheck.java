/*
 * Runnable that pollReadiness posts with a 100 ms delay to run the next readiness check on the
 * main thread.
 */
package com.soltetia.sdk;

public final class WebViewHostReadinessCheck implements Runnable {
    public final WebViewHost host;

    public WebViewHostReadinessCheck(final WebViewHost host) {
        this.host = host;

    }

    @Override
    public final void run() {
        WebViewHost.pollReadiness(this.host);
    }
}
