/*
 * Performs a plain HttpURLConnection GET for one url and exposes it as a Response. The connection
 * opens lazily on the first getHeaders or openStream call. connect stores either the open
 * connection or an error, and later calls reuse that outcome instead of reconnecting. Cookies go
 * out from the web view's cookie manager and are stored back when headers are read. IOExceptions
 * escape through rethrow without being declared.
 */
package com.soltetia.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NativeRequest implements Response {
    /**
     * Replaced by the final url once connect succeeds, so after redirects getUrl and cookie
     * storage use the redirect target.
     */
    public String url;
    public HttpURLConnection connection;
    /**
     * Once set, every later call throws this same exception, and connection stays null.
     */
    public IOException error = null;
    public final CookieSyncer cookies;

    public NativeRequest(String url, CookieSyncer requestCookies) {
        this.url = url;
        this.cookies = requestCookies;
    }

    @NonNull
    private InputStream getInputStream() {
        try {
            // Connects only when neither field is set; otherwise the earlier outcome is reused.
            if (error == null && connection == null) {
                connect();
            }

            if (error != null) {
                throw error;
            }

            return connection.getInputStream();
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public @NonNull
    Map<String, String> getHeaders() {
        try {
            if (error == null && connection == null) {
                connect();
            }

            if (error != null) {
                throw error;
            }

            Map<String, List<String>> headers = connection.getHeaderFields();

            try {
                cookies.storeCookies(new URI(url), headers);
            } catch (URISyntaxException e) {
                Logger.logWarning("Unable to read cookies for url" + url);
            }

            // Keeps only the first value of each header, under a lowercased name, e.g.
            // Content-Length [1234] becomes content-length 1234, which ConnectionHandler looks up.
            // A key with a missing or empty value list is skipped by the catch.
            Map<String, String> result = new HashMap<>();
            for (String key : headers.keySet()) {
                if (key == null) {
                    continue;
                }

                try {
                    result.put(key.toLowerCase(), headers.get(key).get(0));
                } catch (Exception ignore) {
                }
            }
            return result;
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public @NonNull InputStream openStream() {
        try {
            if (error != null) {
                throw error;
            }

            return getInputStream();
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public @NonNull String getUrl() {
        return url;
    }

    @Override
    public @NonNull String describe() {
        return "NativeRequest(" + url + ")";
    }

    public void connect() {
        try {
            HttpURLConnection conn = (HttpURLConnection) (new URL(url).openConnection());
            conn.setConnectTimeout(20 * 1000);
            conn.setReadTimeout(20 * 1000);

            String cookie = cookies.cookieManager.getCookie(url == null ? "https://example.com" : url);
            conn.setRequestProperty("Cookie", cookie);
            conn.setRequestProperty("User-Agent", ConfigData.getUserAgent());
            conn.setRequestMethod("GET");

            int responseCode = conn.getResponseCode();
            // Statuses from 200 to 399 count as success; a 404 or 500 becomes a
            // StatusCodeException carrying that code, and the connection is dropped.
            if (responseCode < 200 || responseCode >= 400) {
                error = new JsBridge.StatusCodeException(new IOException("Failed loading url" + url), responseCode);
                conn.disconnect();
                return;
            }

            this.url = conn.getURL().toString();
            connection = conn;
        }
        catch (InterruptedIOException e) {
            error = e;
        }
        catch (IOException e) {
            error = e;
            Logger.reportException(e);
        }
    }

    /**
     * The cast to T is erased, so a checked exception is thrown without a throws clause; callers
     * write throw rethrow(e) to satisfy the compiler while the original exception propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
