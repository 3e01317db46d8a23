/*
 * Rewrites HLS and DASH manifests so their media URLs point at the loopback server built by
 * IoUtils.createLocalUrl. rewriteManifest treats URLs containing .mpd as DASH XML and anything
 * else as line-based HLS text, where rewriteUrls resolves each URI line against the manifest URL.
 * Two static counters are shared across calls: remainingRewrites lets some segment lines stay
 * remote, and digestLogsLeft limits debug logging to the first five digests. On parsing failures
 * the original bytes or line come back.
 */
package com.soltetia.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class PlaylistDigester {
  /**
   * Shared budget of segment lines left at their remote absolute URL; each playlist that uses any
   * of it lowers it by one.
   */
  public static int remainingRewrites;
  public static int digestLogsLeft = 5;

  public static String rewriteUrl(String baseUrl, String line) {
    // Tags and blank lines pass through unchanged; any other line is made absolute and mapped to
    // its loopback URL.
    if(line.startsWith("#")) {
      return line;
    } else if(line.isEmpty()) {
      return line;
    } else {
      try {
        String localUrl = IoUtils.createLocalUrl(resolveUrl(baseUrl, line).toString());
        return localUrl;
      } catch (MalformedURLException e) {
        Logger.reportException(e);
        return line;
      }
    }
  }

  public static String documentToString(Document doc) {
    try {
      DOMSource domSource = new DOMSource(doc);
      StringWriter writer = new StringWriter();
      StreamResult result = new StreamResult(writer);
      TransformerFactory tf = TransformerFactory.newInstance();
      Transformer transformer = tf.newTransformer();
      // Serializes the DOM with default transformer settings; a null result on failure makes
      // rewriteDash fall back to the original bytes through its catch.
      transformer.transform(domSource, result);
      return writer.toString();
    } catch (TransformerException ex) {
      ex.printStackTrace();
      return null;
    }
  }
  public static boolean isManifest(String url) {
    // Plain substring test, so a match anywhere in the URL counts, including in the query string.
    return url.contains(".m3u8") || url.contains(".mpd");
  }
  public static byte[] rewriteManifest(String url, byte[] content) {
    if(url.contains(".mpd")) {
      return rewriteDash(url, content);
    } else {
      String playlist = IoUtils.bytesToString(content);
      // split drops trailing empty strings, so endings become CRLF and one final CRLF is added
      // back when the input ended with a newline, e.g. a\n\n becomes a\r\n.
      String digested = TextUtils.join("\r\n", rewriteUrls(url, playlist.split("\\r?\\n")));
      if(playlist.endsWith("\n")) {
        digested = digested + "\r\n";
      }
      if(digestLogsLeft-- > 0) {
        Logger.logDebug("Digested Playlist:\n" + digested.substring(0, Math.min(digested.length(), 1000)) + "\n-----------------\n\n");
      }
      return IoUtils.stringToBytes(digested);
    }
  }

  public static String[] rewriteUrls(String baseUrl, String[] lines) {
    // Local copy of the shared budget: while above zero, each changed non-manifest line gets its
    // remote absolute URL instead of the loopback one. Example with remainingRewrites 2 and four
    // segment lines: the first two stay remote, the last two go local, and remainingRewrites drops
    // to 1.
    int rewritesLeft = remainingRewrites;
    for(int index = 0; index < lines.length; ++index) {
      String rewritten = rewriteUrl(baseUrl, lines[index]);
      boolean keepRemote = rewritesLeft > 0 && !rewritten.equals(lines[index]) && !isManifest(rewritten);
      if(keepRemote) {
        --rewritesLeft;

        try {
          // Repeats rewriteUrl's resolution; if it throws, the line stays as in the input.
          lines[index] = resolveUrl(baseUrl, lines[index]).toString();
        } catch (MalformedURLException e) {
          // Line is left unchanged
        }
      } else {
        lines[index] = rewritten;
      }
    }
    // The shared budget falls by one per playlist, not by the number of lines kept remote.
    if(rewritesLeft != remainingRewrites) {
      --remainingRewrites;
    }
    return lines;
  }

  @NonNull
  public static URL resolveUrl(String baseUrl, String url) throws MalformedURLException {
    URL resolved;
    // Any line beginning with http counts as absolute; others resolve against baseUrl cut after
    // its last character with code 47, and a baseUrl without one gives an empty base that throws
    // MalformedURLException.
    if(url.startsWith("http")) {
      resolved = new URL(url);
    } else {
      URL base = new URL(baseUrl.substring(0, baseUrl.lastIndexOf(47) + 1));
      resolved = new URL(base, url);
    }
    return resolved;
  }

  public static byte[] rewriteDash(String url, byte[] content) {
    try {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      // Never load external entities referenced by the manifest
      builder.setEntityResolver(new EntityResolver() {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
          return new InputSource(new StringReader(""));
        }
      });
      Document document = builder.parse(new InputSource(new ByteArrayInputStream(content)));
      NodeList baseUrls = document.getElementsByTagName("BaseURL");
      // Several BaseURL elements are left alone and the manifest is returned as is.
      if(baseUrls.getLength() > 1) {
        return content;
      } else {
        Node baseUrlNode;
        if(baseUrls.getLength() == 1) {
          baseUrlNode = baseUrls.item(0);
        } else {
          // Without a BaseURL, an empty one is added to the first Period, and its empty text
          // resolves to the base that resolveUrl derives from the manifest URL; with no Period the
          // null node throws and the catch returns the original.
          baseUrlNode = document.createElement("BaseURL");
          baseUrlNode.setTextContent("");
          Node period = document.getElementsByTagName("Period").item(0);
          period.appendChild(baseUrlNode);
        }
        String baseUrlText = baseUrlNode.getTextContent();
        URL resolved = resolveUrl(url, baseUrlText);
        // The single BaseURL now points at the loopback server, so relative segment paths in the
        // manifest resolve there too.
        baseUrlNode.setTextContent(IoUtils.createLocalUrl(resolved.toString()));
        String digested = documentToString(document);
        if(digested != null && digestLogsLeft-- > 0) {
          Logger.logDebug("Digested Playlist:\n" + digested.substring(0, Math.min(digested.length(), 1000)) + "\n-----------------\n\n");
        }
        byte[] result = IoUtils.stringToBytes(digested);
        return result;
      }
    } catch (Exception e) {
      Logger.logWarning("Invalid DASH manifest detected at " + url);
      return content;
    }
  }
}
