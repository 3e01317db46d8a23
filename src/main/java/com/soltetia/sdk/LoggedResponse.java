/*
 * Decorates a Response with timing logs. The constructor records the start time and logs the start
 * of the request, and getHeaders and openStream log the milliseconds since construction. The other
 * methods pass straight through to the delegate.
 */
package com.soltetia.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class LoggedResponse implements Response {
    public final Response delegate;
    public final long startTime = System.currentTimeMillis();

    public LoggedResponse(Response really) {
        delegate = really;
        Logger.logInfo(delegate.describe() +
                " for " + really.getUrl() +
                " started ");
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() throws IOException {
        try {
            return delegate.getHeaders();
        }
        finally {
            // This runs in finally, so a call that throws is timed and logged too; the time is
            // measured from construction, not from the start of this call.
            long current = System.currentTimeMillis();
            long difference = current - startTime;
            Logger.logInfo(delegate.describe() +
                    " headers available after: " + difference);
        }
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        try {
            return delegate.openStream();
        }
        finally {
            long current = System.currentTimeMillis();
            long difference = current - startTime;
            Logger.logInfo(delegate.describe() +
                    " body available after: " + difference);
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
        return "LoggedResponse("+ delegate.describe() + ")";
    }
}
