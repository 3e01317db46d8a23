/*
 * Owns a hidden WebView that runs the bundled SDK page and a main-thread Handler through which
 * tasks reach the page. The initializer creates the view and loads the page; onPageFinished in
 * WebViewHostClient starts pollReadiness, which asks the page every 100 ms until it reports ready
 * or the check budget runs out. runWhenReady then posts page tasks such as BridgeRequestTask to
 * the main thread.
 */
package com.soltetia.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hosts the WebView that runs the SDK page. ready is set only by the readiness poll and cleared
 * when the renderer dies, a safe-browsing hit occurs or close is called. runWhenReady drops tasks
 * while it is false.
 */
@TargetApi(21)
public final class WebViewHost {

  public JsBridge bridge;
  public WebView webView;
  public Handler mainHandler;
  public boolean ready = false;
  /**
   * Budget of readiness evaluations; at 100 ms apart, 1000 checks give the page roughly 100
   * seconds plus evaluation time, and close does not reset it.
   */
  public int readinessChecksLeft = 1000;
  /**
   * Read from ConfigData at setup and substituted into the page; BridgeRequestTask re-reads
   * ConfigData for each call.
   */
  public String userAgent;
  public Context context;

  public WebViewHost(JsBridge bridge) {
    this.bridge = bridge;
    // Bound to the main looper because WebView methods must be called on the UI thread that
    // created the view.
    this.mainHandler = new Handler(Looper.getMainLooper());
  }

  public static void pollReadiness(final WebViewHost host) {
    int remaining;
    // The budget drops before the null check, so a poll that finds no WebView still uses one check
    // and does not reschedule.
    if(host.readinessChecksLeft > 0) {
      remaining = host.readinessChecksLeft - 1;
      host.readinessChecksLeft = remaining;
      try {
        if(host.webView == null) {
          return;
        }

        // evaluateJavascript hands back JSON text, so only the literal true sets ready; false,
        // null or any other text leaves it false and schedules another poll.
        host.webView.evaluateJavascript("Boolean(window.peer5 && window.jsInterface && window.jsInterface.isReady)", new ValueCallback() {
          public void onReceiveValue(Object value) {
            String result = (String)value;
            host.ready = result.equals("true");
            if(!host.ready) {
              // the page is not up yet: check again shortly, while checks are left
              host.mainHandler.postDelayed(new WebViewHostReadinessCheck(host), 100L);
            }
          }
        });
        return;
      } catch (Exception e) {
        Logger.reportException(e);
        return;
      }
    }

  }

  @RequiresApi(api = 19)
  public static WebView createWebView(Context context) {

    try {
      if (android.os.Process.myUid() <= 10000) {
        // UIDs up to 10000 belong to system processes; create the WebView through reflection
        return createWebViewReflectively(context);
      } else {
        return new WebView(context);
      }
    } catch (Exception e) {
      // Any failure of the first attempt, reflective or direct, gets one more reflective attempt;
      // a reflection error there reaches the caller as a RuntimeException.
      try {
        // Try reflecting webview creation if it failed
        return createWebViewReflectively(context);
      } catch (ReflectiveOperationException reflectionError) {
        Logger.logDebug("Peer5 Web View Creation Failed with error " + reflectionError.getMessage());
        throw new RuntimeException("Unable to initialize WebView", reflectionError);
      }
    }
  }

  /**
   * Builds a WebView provider by hand through hidden WebViewFactory and WebViewDelegate members
   * and stores it in the static sProviderInstance field, so the WebView constructor at the end
   * finds a provider already installed.
   */
  public static WebView createWebViewReflectively(Context context) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
    Class webviewFactory = Class.forName("android.webkit.WebViewFactory");
    Class webViewDelegate = Class.forName("android.webkit.WebViewDelegate");
    Method getProviderClass = webviewFactory.getDeclaredMethod("getProviderClass");
    getProviderClass.setAccessible(true);
    Class webViewFactoryProviderClass = (Class) getProviderClass.invoke(webviewFactory);
    // Disk reads are allowed while the provider is built, and the caller's thread policy is
    // restored in finally even if construction throws.
    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
    try {
      Constructor webViewDelegateConstructor = webViewDelegate.getDeclaredConstructor();
      webViewDelegateConstructor.setAccessible(true);
      Object webViewDelegateObject = webViewDelegateConstructor.newInstance();
      Object webViewFactoryProviderObject = webViewFactoryProviderClass.getConstructor(webViewDelegate).newInstance(webViewDelegateObject);
      Field providerInstanceField = webviewFactory.getDeclaredField("sProviderInstance");
      providerInstanceField.setAccessible(true);
      providerInstanceField.set((Object) null, webViewFactoryProviderObject);
      providerInstanceField.setAccessible(false);
    } finally {
      StrictMode.setThreadPolicy(savedPolicy);
    }

    return new WebView(context);
  }

  /**
   * Creates the hidden WebView on the main thread, with JsBridge reachable from the page as
   * peer5Native, and loads the SDK page. ready follows once the page answers the readiness poll.
   */
  public final void initializePeer5Web(Context context) {
    // The application context keeps the WebView from holding on to an Activity passed in.
    this.context = context.getApplicationContext();
    this.userAgent = ConfigData.getUserAgent();
    this.webView = createWebView(this.context);
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setUserAgentString(this.userAgent);
    this.webView.setWebChromeClient(new WebViewHostChromeClient(this));
    this.webView.setWebViewClient(new WebViewHostClient(this));
    this.webView.addJavascriptInterface(this.bridge, "peer5Native");
    loadSdkPage(this.context);
  }

  /**
   * Destroys the WebView. A later request that finds the page not ready restarts it (RestartTask).
   */
  public final void close() {
    this.ready = false;
    if(this.webView != null) {
      this.webView.destroy();
      this.webView = null;
    }
  }

  public final void loadSdkPage(Context context){
    try {
      String apiKey = ConfigData.getApiKey();
      // Reads the page from the app's assets; an IOException is reported, the page is not loaded
      // and ready stays false.
      InputStream sdkInputStream = context.getAssets().open("peer5.html");
      BufferedReader sdkBufferReader = new BufferedReader(new InputStreamReader(sdkInputStream));
      StringBuilder sdkStringBuilder = new StringBuilder();

      String line;
      while ((line = sdkBufferReader.readLine()) != null) {
        // readLine drops line terminators, so the page text is joined without newlines.
        sdkStringBuilder.append(line);
      }

      sdkBufferReader.close();
      // Fills the API key, SDK version and user agent placeholders; replace acts on every
      // occurrence.
      final String page = sdkStringBuilder.toString().replace("<apikey>", apiKey).replace("<peer5sdkVersion>", "android-2.8.1").replace("<peer5sdkUserAgent>", this.userAgent);
      // Using the asset folder as base URL lets relative references in the page load other bundled
      // assets.
      this.webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "UTF-8", null);
    } catch (IOException e) {
      Logger.reportException(e);
    }
  }

  public final void runWhenReady(final Runnable task) {
    try {
      // Tasks arriving while not ready are dropped, not queued, so callers must tolerate lost
      // calls.
      if(!this.ready) {
        return;
      }
      this.mainHandler.post(new Runnable() {
        public void run() {
          try {
            // Checked again on the main thread because close, a renderer crash or a safe-browsing
            // hit can clear the view between posting and running.
            if(webView != null && ready) {
              task.run();
            }
          } catch (Exception e) {
            // Task failures are reported, not rethrown, so they do not propagate into the main
            // looper.
            Logger.reportException(e);
          }
        }
      });
    } catch (Exception e) {
      Logger.reportException(e);
    }
  }
}
