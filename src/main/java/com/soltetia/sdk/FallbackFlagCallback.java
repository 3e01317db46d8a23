/*
 * Receives the JSON text of a page-side evaluation and stores it as the owning Fetcher's
 * proxyEnabled flag, which decides whether wrapResponse adds a FallbackResponse layer.
 */
package com.soltetia.sdk;

import android.webkit.ValueCallback;

public final class FallbackFlagCallback implements ValueCallback {
    public final Fetcher fetcher;

    public FallbackFlagCallback(Fetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String)value;
        // undefined and null leave the flag at its previous value; otherwise only the text true
        // (any case) enables it, so a quoted string result disables it.
        if(!str.equals("undefined") && !str.equals("null")) {
            try {
                fetcher.proxyEnabled = Boolean.parseBoolean(str);
                return;
            } catch(Exception e) {
                Logger.reportException(e);
            }
        }

    }
}
