/*
 * Copies Set-Cookie headers from native HTTP responses into the web view's shared CookieManager.
 * NativeRequest also reads its Cookie header from the same manager, so both sides use one cookie
 * store.
 */
package com.soltetia.sdk;

import android.webkit.CookieManager;

import java.net.URI;
import java.util.List;
import java.util.Map;

public final class CookieSyncer {
    public CookieManager cookieManager = CookieManager.getInstance();

    /**
     * this method copies cookies from the underlying http connection to the webview's CookieManager.
     */
    public final void storeCookies(URI uri, Map<String, List<String>> responseHeaders) {
        if (responseHeaders == null) {
            return;
        }

        // save our url once
        String url = uri.toString();

        for (String headerKey : responseHeaders.keySet()) {
            // HttpURLConnection lists the status line under a null key, which is skipped here.
            if (headerKey == null) {
                continue;
            }

            // Names compare case-insensitively; each value becomes one setCookie call for the
            // response url.
            if (!headerKey.equalsIgnoreCase("Set-Cookie2") && !headerKey.equalsIgnoreCase("Set-Cookie")) {
                continue;
            }

            for (String v : responseHeaders.get(headerKey)) {
                cookieManager.setCookie(url, v);
            }

        }
    }
}
