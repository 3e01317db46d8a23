/*
 * Stream, URL and text helpers: copyStream drains one stream into another, createLocalUrl maps a
 * remote URL onto a loopback address whose port comes from ConfigData, and the two converters fix
 * the charset to UTF-8.
 */
package com.soltetia.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;

public final class IoUtils {
  /**
   * Copies in 4096-byte chunks and returns the byte count; the finally block closes both streams
   * even after a read or write failure, so callers must not reuse them.
   */
  public static long copyStream(InputStream input, OutputStream output) throws IOException {
    try {
      byte[] bytes = new byte[4096];
      long total = 0L;

      int read;
      while((read = input.read(bytes)) != -1) {
        output.write(bytes, 0, read);
        total += (long)read;
      }
      output.flush();
      return total;
    } finally {
      input.close();
      output.close();
    }
  }

  public static String createLocalUrl(String url) {
    try {
      // -1 means ConfigData is not ready yet; the URL is then reported and passed through
      // unchanged.
      if(ConfigData.getBypassSegments() == -1) {
        Logger.reportException(new IllegalStateException("createLocalUrl called too early and it's not ready yet"));
        return url;
      }

      // Parses only to validate: a malformed URL throws, is reported by the catch, and comes back
      // unchanged.
      new URL(url);
      String path = url.replace("https://", "https/").replace("http://", "http/");
      StringBuilder urlBuilder = (new StringBuilder("http://127.0.0.1:"));
      urlBuilder.append(ConfigData.getBypassSegments());
      urlBuilder.append("/");
      urlBuilder.append(path);
      return (new URL(urlBuilder.toString())).toString();
    } catch (Exception e) {
      Logger.reportException(e);
    }
    return url;
  }

  public static String bytesToString(byte[] bytes) {
    String text;
    try {
      text = new String(bytes, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 support is required on every Java platform, so this rethrow is not expected to run.
      throw new RuntimeException(e);
    }
    return text;
  }

  public static byte[] stringToBytes(String text) {
    byte[] bytes;
    try {
      bytes = text.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
    return bytes;
  }

}
