package com.soltetia.sdk;

public final class WebViewHost$6 implements Runnable {
    public final WebViewHost host;

    public WebViewHost$6(final WebViewHost host) {
        this.host = host;

    }

    /**
     * Lets a readiness check be posted to a handler. Each run spends one of the remaining checks.
     */
    @Override
    public final void run() {
        WebViewHost.pollReadiness(this.host);
    }
}
