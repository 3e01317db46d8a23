/*
 * Error and breadcrumb reporting through one static Sentry client. init must run first with a
 * Context: until it sets sentryClient, reportException returns early and the other methods throw
 * inside their try and do nothing. Each method returns at once while disabled is true, and Sentry
 * failures, including a Sentry class missing at run time, are swallowed rather than passed to the
 * caller.
 */
package com.soltetia.sdk;

import android.content.Context;

import io.sentry.Sentry;
import io.sentry.SentryClient;
import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.Breadcrumb;
import io.sentry.event.BreadcrumbBuilder;

public final class Logger {
  /**
   * Wrapper sent to Sentry that copies the cause's message and keeps the cause in its chain.
   */
  public static final class ReportedException extends Exception {
    public ReportedException(Throwable cause) {
      super(cause.getMessage(), cause);
    }
  }

  public static SentryClient sentryClient;
  public static final String dsnUrl;
  public static final String dsnKey;
  public static String userToken;
  public static char[] dsnKeyChars = new char[]{'S', 'E', 'N', 'T', 'R', 'Y', '_', 'K', 'E', 'Y'};
  public static boolean disabled;

  static {
    userToken = "";
    dsnKey = new String(Logger.dsnKeyChars);
    // The DSN query turns off Sentry's own uncaught-exception handler.
    dsnUrl = "https://" + dsnKey + "@sentry.io/PROJECT_ID?uncaught.handler.enabled=false";
    Logger.disabled = false;
  }

  public static void noOp() {
  }

  public static void init(Context context) {
    if(disabled) {
      return;
    }

    try {
      // The client is created only once; later calls keep the first Context's package tag.
      if(sentryClient == null) {
        sentryClient = Sentry.init(dsnUrl, new AndroidSentryClientFactory(context));
        sentryClient.addTag("app", context.getPackageName());
        sentryClient.addTag("version", "2.8.1");
      }
    } catch (Exception | NoClassDefFoundError e) {
      // Reporting is best effort
    }
  }

  public static void setUserToken(String token) {
    if(disabled) {
      return;
    }

    try {
      // If init has not run, sentryClient is null and this throws before userToken is stored, so
      // userToken keeps its old value.
      sentryClient.addTag("token", token);
      userToken = token;
    } catch (Exception | NoClassDefFoundError e) {
      // Reporting is best effort
    }
  }

  public static void reportException(Throwable throwable) {
    if(disabled) {
      return;
    }

    ConfigData.isDebugEnabled();
    // Reads the field once into a local so the null check and the send use the same client.
    SentryClient client = sentryClient;
    if(client == null) {
      return;
    }

    try {
      client.sendException(new ReportedException(throwable));
    } catch (Exception | NoClassDefFoundError e) {
      // Reporting is best effort
    }
  }

  public static void noOpHook() {
  }

  /**
   * An error line whose message the build dropped (callers still build the text). Does nothing.
   */
  public static void logError() {
  }

  public static void setUrlTag(String url) {
    if(disabled) {
      return;
    }

    try {
      sentryClient.addTag("url", url);
    } catch (Exception | NoClassDefFoundError e) {
      // Reporting is best effort
    }
  }

  public static void logDebug(String message) {
    if(disabled) {
      return;
    }

    ConfigData.isDebugEnabled();
    try {
      // Breadcrumbs stay in the client's context and are attached to later reported exceptions
      // rather than sent on their own.
      Breadcrumb breadcrumb = (new BreadcrumbBuilder()).setLevel(Breadcrumb.Level.DEBUG).setMessage(message).build();
      sentryClient.getContext().recordBreadcrumb(breadcrumb);
    } catch (Exception | NoClassDefFoundError e) {
      // Reporting is best effort
    }
  }

  public static void logInfo(String message) {
    if(disabled) {
      return;
    }

    ConfigData.isDebugEnabled();
    try {
      Breadcrumb breadcrumb = (new BreadcrumbBuilder()).setLevel(Breadcrumb.Level.INFO).setMessage(message).build();
      sentryClient.getContext().recordBreadcrumb(breadcrumb);
    } catch (Exception | NoClassDefFoundError e) {
      // Reporting is best effort
    }
  }

  public static void logWarning(String message) {
    if(disabled) {
      return;
    }

    ConfigData.isDebugEnabled();
    try {
      Breadcrumb breadcrumb = (new BreadcrumbBuilder()).setLevel(Breadcrumb.Level.WARNING).setMessage(message).build();
      sentryClient.getContext().recordBreadcrumb(breadcrumb);
    } catch (Exception | NoClassDefFoundError e) {
      // Reporting is best effort
    }
  }
}
