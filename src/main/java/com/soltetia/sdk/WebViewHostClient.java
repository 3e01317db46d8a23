/*
 * WebViewClient for the SDK view: a finished page load starts readiness polling, while a renderer
 * crash or a safe-browsing hit drops the host's WebView and clears ready so runWhenReady stops
 * running tasks.
 */
package com.soltetia.sdk;

import android.annotation.TargetApi;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewHostClient extends WebViewClient {
    public final WebViewHost host;

    public WebViewHostClient(final WebViewHost outer) {
        super();
        host = outer;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            super.onPageFinished(view, url);

            // Each finished load starts a new poll chain that draws on the same check budget.
            WebViewHost.pollReadiness(host);
        } catch (Exception e) {
            Logger.logWarning("Got to exception in onPageFinished, should'nt happen");
            Logger.reportException(e);
        }
    }

    @Override
    @TargetApi(value = 26)
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Logger.reportException(new Exception("Chrome Gone: " + detail.didCrash()));
        // Clearing ready and host.webView before destroy keeps queued tasks off the dead view;
        // returning true tells the system the app handled the loss, so the app process is not
        // killed.
        this.host.ready = false;
        this.host.webView = null;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        return true;
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse response) {
        // backToSafety(true) leaves the flagged page and asks for a report; the view is only
        // detached from the host here, not destroyed.
        response.backToSafety(true);
        this.host.webView = null;
        this.host.ready = false;
    }
}
