/*
 * Wraps a Response and retries once natively. On an IOException other than a status-code error
 * from getHeaders or openStream, it reports the error and swaps the delegate for a NativeRequest
 * to the same url. The swap persists, so later calls go straight to the native request.
 */
package com.soltetia.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class FallbackResponse implements Response {
    public Response delegate;
    public final CookieSyncer cookies;

    public FallbackResponse(Response really, CookieSyncer requestCookies) {
        delegate = really;
        cookies = requestCookies;
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() throws IOException {
        try {
            return delegate.getHeaders();
        } catch (IOException e) {
            // StatusCodeException is an IOException subtype, so it must be rethrown before the
            // fallback; ConnectionHandler turns it into a status-only reply.
            if (e instanceof JsBridge.StatusCodeException) {
                throw e;
            }

            Logger.reportException(e);
            // If the replacement fails too, its exception propagates; there is no second retry.
            delegate = new NativeRequest(delegate.getUrl(), cookies);
            return delegate.getHeaders();
        }

    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        try {
            return delegate.openStream();
        } catch (IOException e) {
            if (e instanceof JsBridge.StatusCodeException) {
                throw e;
            }

            Logger.reportException(e);
            delegate = new NativeRequest(delegate.getUrl(), cookies);
            return delegate.openStream();
        }
    }

    @NonNull
    @Override
    public String getUrl() {
        return delegate.getUrl();
    }

    @NonNull
    @Override
    public String describe() {
        return "FallbackResponse(" + delegate.describe() + ")";
    }
}
