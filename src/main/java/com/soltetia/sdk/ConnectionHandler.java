/*
 * Serves one player connection on the local proxy. It reads the GET request line and user agent,
 * maps the local path back to a remote url, fetches it and writes the reply back over the same
 * socket. The fetch goes either natively through the Fetcher or through the web view bridge as a
 * pending request, chosen per request by playlist type, the shared request budget and web view
 * readiness. Playlists are buffered and rewritten before their headers are written, because the
 * new length is only known afterwards; other bodies stream straight through. The socket is closed
 * in finally on every path.
 */
package com.soltetia.sdk;

import android.annotation.SuppressLint;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Map;

public final class ConnectionHandler implements Runnable {

    public final Fetcher handler;
    public Socket socket;

    public ConnectionHandler(Socket socket, Fetcher bridge) {
        this.socket = socket;
        this.handler = bridge;
    }

    // Requesting this path turns on debug mode, in a debuggable build of the app only.
    public String ackPath = "/fdjklasfjdslfkj";

    /**
     * Writes only the status line and headers; the caller writes the body afterwards. Only
     * content-length is passed through, and content-type only when clientPath is a playlist.
     * X-Peer-Url echoes clientPath, and a status of 0 is sent as 520.
     */
    public static void writeResponse(String clientPath, OutputStream os, Map<String, String> headers, int statusCode) throws IOException {
        String customHeaders = "";
        if (headers != null) {
            if (headers.containsKey("content-length") && headers.get("content-length") != null) {
                customHeaders = customHeaders + "Content-Length: " + headers.get("content-length") + "\r\n";
            }

            if (PlaylistDigester.isManifest(clientPath) && headers.containsKey("content-type") && headers.get("content-type") != null) {
                customHeaders = customHeaders + "Content-Type: " + headers.get("content-type") + "\r\n";
            }
        }

        String status = statusCode == 0 ? "520" : Integer.toString(statusCode);
        String header = "HTTP/1.1 " + status + " OK\r\n" + customHeaders + "X-Peer-Url: " + clientPath + "\r\n\r\n";
        String responseString = header;
        os.write(responseString.getBytes());
        os.flush();
    }

    /**
     * Reads until end of stream into memory without closing the stream, so the whole body is held
     * at once before being rewritten.
     */
    public static byte[] readAll(InputStream inputStream) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(inputStream);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int b = -1;

        while ((b = bis.read()) != -1) {
            baos.write(b);
        }

        return baos.toByteArray();
    }

    public static final class Request2 {
        // path of the url
        public String url = "";
        // user agent of original request
        public String userAgent = "";
    }

    /**
     * Reads at most 31 lines. The first must be a GET request line, and its second token becomes
     * url; later lines are scanned until a blank line or the first User-Agent header. Any failure,
     * including a request line with no path token, becomes a SocketException. Example: "GET
     * /https/h/a.m3u8 HTTP/1.1" gives url "/https/h/a.m3u8".
     */
    public static Request2 parseRequest(InputStream iis) throws SocketException {
        Request2 result = new Request2();

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(iis));

            for (int i = 0; i < 31; ++i) {
                String line = reader.readLine();// Without carriage return

                if (line == null) {
                    break;
                }
                if (i == 0) {
                    String[] tokens = line.split(" ");
                    if (!tokens[0].equals("GET")) {
                        throw new SocketException("Invalid Read from socket" + Arrays.toString(tokens));
                    }

                    result.url =  tokens[1];
                }
                else {
                    // an empty line ends the headers
                    if (line.trim().isEmpty()) {
                        break;
                    }
                    String[] tokens = line.trim().split(": ", 2);
                    // Header names match case-insensitively; reading stops at the user agent, so
                    // headers after it are never consumed.
                    if (tokens[0].toLowerCase().equals("user-agent")) {
                        result.userAgent = tokens[1];
                        break;
                    }
                }
            }
        } catch (Exception e) {
            throw new SocketException("Invalid Read from socket");
        }

        if (result.url.isEmpty()) {
            throw new SocketException("Invalid Read from socket - can't parse url");
        }

        return result;
    }

    @Override
    @SuppressLint("NewApi")
    public final void run() {

        try {
            Logger.logDebug("ConnectionHandler start");

            InputStream inputStream = socket.getInputStream();
            Request2 request = parseRequest(inputStream);

            OutputStream outputStream = socket.getOutputStream();
            // The ack path is answered with status 200 and "Acknowledged" whether or not debug was
            // turned on, and it never reaches the fetch logic.
            if (request.url.equals(ackPath)) {
                if (ConfigData.appDebuggable) {
                    ConfigData.enableDebug();
                }
                writeResponse(request.url, outputStream, null, 200);
                outputStream.write(IoUtils.stringToBytes("Acknowledged"));
                return;
            }

            // use the player's user agent for outgoing requests
            if (!request.userAgent.isEmpty()) {
                // This replaces the default agent for all later native requests; a custom agent
                // set through ConfigData.setCustomUserAgent still takes precedence.
                ConfigData.setDefaultUserAgent(request.userAgent);
            }

            String remoteUrl = getRemoteUrl(request.url);
            boolean developmentMode = false;
            // A path without the /https/ or /http/ prefix resolves against the base url of the
            // last playlist; before any playlist the base is empty and remoteUrl is the bare path.
            // Such requests skip the budget and are fetched natively.
            if (remoteUrl.isEmpty()) {
                developmentMode = true;
                remoteUrl = ConfigData.getBaseUrl() + request.url;
            }

            Logger.setUrlTag(remoteUrl);

            Map<String, String> headers;
            Response response;
            try {
                // && binds tighter than ||, so the budget is consumed only for non-playlist urls
                // outside development mode. With a budget of 1, the first segment is fetched
                // natively and later segments take the web view path.
                if (developmentMode || !PlaylistDigester.isManifest(remoteUrl) && ConfigData.tryConsumeBudget()) {
                    response = new LoggedResponse(handler.fetch(remoteUrl));
                    response = handler.wrapResponse(response);
                } else {
                    Fetcher fetcher = handler;
                    WebViewHost webClient = fetcher.webViewHost;
                    // On the web view path a fallback-flag query is queued for every request,
                    // before the choice between bridge and native fetch.
                    webClient.runWhenReady(new FlagQueryTask(webClient, "ANDROID_USE_FALLBACK_RESPONSES", new FallbackFlagCallback(fetcher)));

                    // restart the web view when it is not running
                    if (!webClient.ready) {
                        webClient.mainHandler.post(new RestartTask(webClient));
                    }

                    // key requests are always fetched natively
                    if (webClient.ready && (remoteUrl.contains(".m3u8") || remoteUrl.contains(".mpd") || !remoteUrl.contains("hls.key"))) {
                        JsBridge bridge = fetcher.bridge;
                        long requestId = ++JsBridge.requestCounter;
                        JsBridge.P2PResponse pending = new JsBridge.P2PResponse(requestId, remoteUrl);
                        webClient.runWhenReady(new BridgeRequestTask(webClient, remoteUrl, requestId));
                        // The pending response is stored in the bridge's pendingRequests under its
                        // id, and the same object is wrapped and returned to serve this request.
                        bridge.pendingRequests.put(JsBridge.P2PResponse.getRequestId(pending), pending);
                        response = fetcher.wrapResponse(pending);
                    } else {
                        // When the web view is not ready, or for key urls, this path still fetches
                        // natively, even for playlists or after the budget is exhausted.
                        response = new LoggedResponse(fetcher.fetch(remoteUrl));
                    }
                }

                headers = response.getHeaders();
            } catch (JsBridge.StatusCodeException e) {
                writeResponse(remoteUrl, outputStream, null, e.statusCode);
                return;
            }

            // playlists are rewritten before the headers are sent
            InputStream contentSupplier;
            if (!PlaylistDigester.isManifest(remoteUrl)) {
                writeResponse(remoteUrl, outputStream, headers, 200);
            }

            contentSupplier = response.openStream();
            if (PlaylistDigester.isManifest(remoteUrl)) {
                byte[] body = readAll(contentSupplier);
                // The rewrite receives response.getUrl(), which for a NativeRequest is the url
                // after redirects, not remoteUrl.
                byte[] payload = PlaylistDigester.rewriteManifest(response.getUrl(), body);
                // The upstream length no longer matches the rewritten bytes, so it is replaced: a
                // 900-byte playlist rewritten to 1400 bytes is sent with Content-Length 1400. The
                // headers map must therefore be mutable.
                headers.put("content-length", payload.length + "");
                writeResponse(remoteUrl, outputStream, headers, 200);
                contentSupplier = new ByteArrayInputStream(payload);
            }

            IoUtils.copyStream(contentSupplier, outputStream);
        }
        catch (Exception e) {
            // SocketException covers parse failures and dropped player connections and is logged
            // at info level; anything else is reported.
            if (e instanceof SocketException) {
                Logger.logInfo("Error while processing connection: " + e.getMessage());
            }
            else {
                Logger.reportException(e);
            }
        }
        finally {
            try {
                socket.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Maps a local path of the form /https/host/path or /http/host/path to the remote url.
     *
     * @param clientPath the path from the link.
     * @return an empty string for other paths. Else the remote url
     */
    private static String getRemoteUrl(String clientPath) {
        String result = "";
        if (clientPath.startsWith("/https/")) {
            result = "https:/" + clientPath.substring(6);
        }
        else if (clientPath.startsWith("/http/")) {
            result = "http:/" + clientPath.substring(5);
        }

        return result;
    }
}
