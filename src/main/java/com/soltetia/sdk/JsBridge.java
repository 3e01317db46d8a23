/*
 * Collects responses that the page produces for native requests. Each waiting P2PResponse sits in
 * pendingRequests under its request id; the page calls sendUrl, sendHeaders, then sendBody or
 * sendError through the JavaScript interface, and these store the parts and open two
 * ConditionVariables. A consumer thread blocks in getHeaders and openStream until its part
 * arrives, an error or abort fails the response, or the timeout passes. sendBody and sendError
 * remove the entry, so later calls for that id only log a warning.
 */
package com.soltetia.sdk;

import android.os.ConditionVariable;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge {
  public static long requestCounter;
  /**
   * Concurrent map because the JavaScript interface methods below are invoked on a WebView
   * background thread.
   */
  public Map<Long, P2PResponse> pendingRequests = new ConcurrentHashMap<>();

  @NonNull
  public static HashMap<String, String> parseHeaders(String json) throws JSONException {
    HashMap<String, String> headers = new HashMap<>();
    JSONObject object = new JSONObject(json);
    Iterator<String> keys = object.keys();
    while(keys.hasNext()) {
      String key = keys.next();
      headers.put(key, object.getString(key).toLowerCase());
    }
    return headers;
  }

  /**
   * Fails every waiting response with a RequestException wrapping InterruptedIOException, which
   * wakes threads blocked in getHeaders or openStream, then empties the map.
   */
  public final void abortPending() {
    Iterator<P2PResponse> iterator = this.pendingRequests.values().iterator();
    while(iterator.hasNext()) {
      P2PResponse response = iterator.next();
      P2PResponse.fail(response, new JsBridge.RequestException(new InterruptedIOException("Response Aborted")));
    }
    this.pendingRequests.clear();
  }

  @JavascriptInterface
  public final void sendBody(long requestId, String body) throws UnsupportedEncodingException {
    if(requestId == -1L) {
      body.getBytes("windows-1252");
    } else {
      P2PResponse response = this.pendingRequests.get(requestId);
      if(response == null) {
        Logger.logWarning("Tried to get request for requestId " + requestId + " and failed");
      } else {
        // Removal comes first, so a duplicate sendBody for this id only logs; the body is encoded
        // with windows-1252, one byte per character.
        this.pendingRequests.remove(Long.valueOf(requestId));
        P2PResponse.setBody(response, body.getBytes("windows-1252"));
      }
    }
  }

  @JavascriptInterface
  public final void sendError(long requestId, int statusCode, String error) {
    String message = error;
    // A null message gets a generic text, e.g. status 404 gives Generic request error - status
    // 404.
    if(error == null) {
      message = "Generic request error - status " + statusCode;
    }
    Logger.logWarning("Error " + message + " in request " + requestId + " status code " + statusCode);
    P2PResponse response = this.pendingRequests.get(requestId);
    if(response == null) {
      Logger.logWarning("Tried to report error for requestId " + requestId);
    } else {
      this.pendingRequests.remove(Long.valueOf(requestId));
      // Failing opens both conditions, so waiters in getHeaders and openStream wake at once and
      // rethrow this exception.
      P2PResponse.fail(response, new JsBridge.StatusCodeException(new Exception(message), statusCode));
    }
  }

  /**
   * Carries the page's status code; anything outside 100 to 600 inclusive is stored as 520, e.g. 0
   * becomes 520 while 404 stays 404.
   */
  public static final class StatusCodeException extends IOException {
    public final int statusCode;
    public StatusCodeException(Exception cause, int code) {
      super(cause);
      if(code >= 100 && code <= 600) {
        this.statusCode = code;
      } else {
        this.statusCode = 520;
      }
    }
  }

  @JavascriptInterface
  public final void sendHeaders(long requestId, String json) {
    // Unlike sendBody, this keeps the entry so sendBody or sendError can still find it; a parse
    // failure fails the response instead of throwing back into the page.
    P2PResponse response = this.pendingRequests.get(requestId);
    if(response == null) {
      Logger.logWarning("Tried to get request for requestId " + requestId + " and failed");
    } else {
      try {
        P2PResponse.setHeaders(response, parseHeaders(json));
      } catch (Exception e) {
        P2PResponse.fail(response, new JsBridge.RequestException(e));
      }
    }
  }

  @JavascriptInterface
  public final void sendUrl(final long requestId, final String url) {
    // Overwrites the URL later returned by getUrl and describe; an unknown id only logs.
    P2PResponse response = this.pendingRequests.get(requestId);
    if(response == null) {
      Logger.logWarning("Tried to get request for requestId " + requestId + " and failed");
    } else {
      P2PResponse.setUrl(response, url);
    }
  }

  /**
   * Response whose parts arrive asynchronously from the page; headersReady and bodyReady start
   * closed and open once their part, or a failure, is stored.
   */
  public static final class P2PResponse implements Response {
    /**
     * Timeouts in milliseconds, static so they apply to every instance; the two waits are
     * separate, so one response can block about 40 seconds in total.
     */
    public static int headersTimeout = 20000;
    public static int bodyTimeout = 20000;
    public long requestId;
    public String url;
    /**
     * Set by fail and checked after each wait, so the stored cause is rethrown to the reader.
     */
    public IOException error = null;
    public ConditionVariable headersReady = new ConditionVariable();
    public ConditionVariable bodyReady = new ConditionVariable();
    public Map<String, String> headers;
    public byte[] body;

    public P2PResponse(long requestId, String url) {
      this.requestId = requestId;
      this.url = url;
      this.headersReady.close();
      this.bodyReady.close();
    }

    public static long getRequestId(P2PResponse response) {
      return response.requestId;
    }

    public static String setUrl(P2PResponse response, String url) {
      response.url = url;
      return url;
    }

    /**
     * The error is stored before the conditions open, so a woken reader sees it.
     */
    public static void fail(P2PResponse response, IOException error) {
      response.error = error;
      response.headersReady.open();
      response.bodyReady.open();
    }

    public static void setHeaders(P2PResponse response, Map headers) {
      response.headers = headers;
      response.headersReady.open();
    }

    public static void setBody(P2PResponse response, byte[] body) {
      response.body = body;
      response.bodyReady.open();
    }

    @Override
    @NonNull
    public final Map<String, String> getHeaders() {
      // block returns false on timeout, which becomes an IOException; true means headers or a
      // failure arrived.
      if(this.headersReady.block((long)headersTimeout)) {
        if(this.error != null) {
          throw sneakyThrow(this.error);
        } else {
          return this.headers;
        }
      } else {
        throw sneakyThrow(new IOException("Could not get headers from JavaScript after Timeout"));
      }
    }

    @Override
    @NonNull
    public final InputStream openStream() {
      if(this.bodyReady.block((long)bodyTimeout)) {
        // A body without headers counts as an invalid state, so the page must call sendHeaders
        // before sendBody.
        if(this.headers == null) {
          throw sneakyThrow(new RequestException(new IOException("Invalid state, headers null but body ready")));
        } else if(this.error != null) {
          throw sneakyThrow(this.error);
        } else {
          // Each call wraps the same array in a new stream, so the body can be read more than
          // once.
          return new ByteArrayInputStream(this.body);
        }
      } else {
        TimeoutException timeout = new TimeoutException("Timed out");
        throw sneakyThrow(new IOException("Could not get body from JavaScript after Timeout", timeout));
      }
    }

    @Override
    @NonNull
    public final String getUrl() {
      return this.url;
    }

    @Override
    @NonNull
    public final String describe() {
      return "P2PResponse(" + this.url + "," + this.requestId + ")";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Marks failures raised by the bridge itself, such as an abort, bad header JSON or a body that
   * came before headers.
   */
  public static final class RequestException extends IOException {
    public RequestException(Exception cause) {
      super(cause);
    }
  }
}
