/*
 * Builds responses for a URL: fetch starts a NativeRequest that shares one CookieSyncer, and
 * wrapResponse adds a FallbackResponse layer when proxyEnabled is set, with a LoggedResponse
 * always outermost.
 */
package com.soltetia.sdk;

public final class Fetcher {
  public final WebViewHost webViewHost;
  public final JsBridge bridge;
  /**
   * Starts true and is overwritten from the page by FallbackFlagCallback; it is read on each
   * wrapResponse call, so a change affects only later wraps.
   */
  public boolean proxyEnabled = true;
  public final CookieSyncer configStore;

  public Fetcher(WebViewHost webViewHost, JsBridge bridge) {
    this.webViewHost = webViewHost;
    this.bridge = bridge;
    this.configStore = new CookieSyncer();
  }

  public final Response fetch(String url) {
    NativeRequest request = new NativeRequest(url, this.configStore);
    request.connect();
    return request;
  }

  public final Response wrapResponse(Response response) {
    Response wrapped;
    if(this.proxyEnabled) {
      wrapped = new FallbackResponse(response, this.configStore);
    } else {
      wrapped = response;
    }
    return new LoggedResponse(wrapped);
  }
}
