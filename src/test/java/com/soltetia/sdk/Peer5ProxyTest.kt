package com.soltetia.sdk

import com.sun.net.httpserver.HttpServer as OriginServer

import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The proxy SDK as the app runs it: Peer5Provider started from the manifest with the application,
 * an origin HTTP server on 127.0.0.1, and a player's requests sent to the local proxy URLs.
 * No JavaScript runs under Robolectric, so the SDK page never becomes ready and the proxy fetches
 * from the origin natively.
 */
@RunWith(ProvidersStartedTestRunner::class)
class Peer5ProxyTest {
    private lateinit var origin: OriginServer
    private lateinit var originHost: String
    private val segment = ByteArray(256) { it.toByte() }

    @Before
    fun startOrigin() {
        // Port 0 makes the system pick a free port, which the next line reads back; a backlog of 0
        // takes the system default.
        origin = OriginServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        originHost = "127.0.0.1:${origin.address.port}"
        // The master mixes a relative variant URI with an absolute one, so both kinds are checked;
        // only seg0.ts exists, the other segments appear only as playlist lines.
        val files = mapOf(
            "/vod/master.m3u8" to "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nlow/index.m3u8\n" +
                "#EXT-X-STREAM-INF:BANDWIDTH=1600000\nhttp://$originHost/vod/high/index.m3u8\n",
            "/vod/low/index.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:4\n" +
                (0..3).joinToString("") { "#EXTINF:4.0,\nseg$it.ts\n" } + "#EXT-X-ENDLIST\n",
            "/vod/low/seg0.ts" to segment,
            "/vod/plain.mpd" to "<MPD><Period id=\"1\"><AdaptationSet/></Period><Period id=\"2\"/></MPD>",
            "/vod/based.mpd" to "<MPD><BaseURL>media/</BaseURL><Period/></MPD>")
        origin.createContext("/") { exchange ->
            val file = files[exchange.requestURI.path]
            // Text files are sent as their bytes and binary ones as they are; a path not in the
            // map gives null, then a 404 with no body.
            val bytes = if (file is String) file.toByteArray() else file as ByteArray?
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            exchange.close()
        }
        origin.start()
    }

    @After
    fun stopOrigin() {
        origin.stop(0)
        // the next test's provider starts its own proxy; the rewrite budget is global
        ConfigData.setBypassSegments(-1)
        Peer5Sdk.bypassPeer5ForSegments(0)
    }

    @Test
    fun playlistIsServedThroughTheProxyWithEveryUriRewritten() {
        val proxy = proxy()
        val host = (RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("br.com.priletor.peer5provider")!!.localContentProvider as Peer5Provider).webClient
        val page = shadowOf(host.webView).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data.contains("window.jsInterface"))
        assertSame(host.bridge, shadowOf(host.webView).getJavascriptInterface("peer5Native"))

        val local = Peer5Sdk.getPeer5StreamUrl("http://$originHost/vod/master.m3u8")
        assertEquals("$proxy/http/$originHost/vod/master.m3u8", local)
        // The origin sends "\n" line endings but uriLines splits on "\r\n", so this passes only if
        // the proxy writes CRLF; the relative low/index.m3u8 resolves against /vod/.
        val master = uriLines(get(local))
        assertEquals(listOf("$proxy/http/$originHost/vod/low/index.m3u8", "$proxy/http/$originHost/vod/high/index.m3u8"), master)
        val variant = uriLines(get(master[0]))
        assertEquals((0..3).map { "$proxy/http/$originHost/vod/low/seg$it.ts" }, variant)
        // Through the proxy the segment must arrive byte for byte: 256 bytes counting 0 to 255,
        // where 128 and up wrap to negative bytes.
        assertArrayEquals(segment, get(variant[0]).body)
    }

    @Test
    fun bypassedSegmentsStayOnTheOrigin() {
        val proxy = proxy()
        // With a count of 2, seg0 and seg1 keep their origin URLs while seg2 and seg3 go through
        // the proxy; stopOrigin sets the count back to 0.
        Peer5Sdk.bypassPeer5ForSegments(2)
        val variant = uriLines(get(Peer5Sdk.getPeer5StreamUrl("http://$originHost/vod/low/index.m3u8")))
        assertEquals(listOf("http://$originHost/vod/low/seg0.ts", "http://$originHost/vod/low/seg1.ts",
            "$proxy/http/$originHost/vod/low/seg2.ts", "$proxy/http/$originHost/vod/low/seg3.ts"), variant)
    }

    @Test
    fun dashManifestGetsItsBaseUrlOnTheProxy() {
        val proxy = proxy()
        // plain.mpd has no BaseURL, so one pointing at the manifest's folder on the proxy is added
        // at the end of the first Period only; Period 2 stays unchanged.
        val added = get(Peer5Sdk.getPeer5StreamUrl("http://$originHost/vod/plain.mpd")).text
        assertTrue(added, added.contains("<Period id=\"1\"><AdaptationSet/><BaseURL>$proxy/http/$originHost/vod/</BaseURL></Period><Period id=\"2\"/>"))
        // The existing relative BaseURL, media/, is resolved against the manifest's folder and
        // then moved onto the proxy.
        val rewritten = get(Peer5Sdk.getPeer5StreamUrl("http://$originHost/vod/based.mpd")).text
        assertTrue(rewritten, rewritten.contains("<BaseURL>$proxy/http/$originHost/vod/media/</BaseURL>"))
    }

    @Test
    fun otherUrlsAndOriginErrorsPassThrough() {
        val proxy = proxy()
        // A .ts URL comes back unchanged, not routed through the proxy.
        assertEquals("http://$originHost/vod/low/seg0.ts", Peer5Sdk.getPeer5StreamUrl("http://$originHost/vod/low/seg0.ts"))
        assertThrows(NullPointerException::class.java) { Peer5Sdk.setUserAgent(null) }
        // A missing manifest still gets a proxy URL, and the proxy passes on the origin's 404
        // status.
        val missing = Peer5Sdk.getPeer5StreamUrl("http://$originHost/vod/missing.m3u8")
        assertEquals("$proxy/http/$originHost/vod/missing.m3u8", missing)
        assertEquals(404, get(missing).status)
        // the debug path is acknowledged, but a build that is not debuggable stays out of debug
        assertEquals("Acknowledged", get("$proxy/fdjklasfjdslfkj").text)
        assertFalse(ConfigData.isDebugEnabled())
    }

    private class Reply(val status: Int, val body: ByteArray) {
        val text get() = String(body)
    }

    private fun get(url: String): Reply {
        val connection = URL(url).openConnection() as HttpURLConnection
        val status = connection.responseCode
        // At status 400 and above the body comes from errorStream, which can be null when no body
        // was sent; that gives an empty ByteArray.
        val stream = if (status < 400) connection.inputStream else connection.errorStream
        return Reply(status, stream?.use { it.readBytes() } ?: ByteArray(0))
    }

    private fun uriLines(reply: Reply): List<String> {
        assertEquals(200, reply.status)
        return reply.text.split("\r\n").filter { it.isNotEmpty() && !it.startsWith("#") }
    }

    /** The proxy that this test's provider started: it binds a free port on its own thread. */
    private fun proxy(): String {
        repeat(500) {
            // The value stays -1 until this test's proxy stores its port there; 500 tries 10 ms
            // apart wait about 5 seconds.
            if (ConfigData.getBypassSegments() != -1) return "http://127.0.0.1:${ConfigData.getBypassSegments()}"
            Thread.sleep(10)
        }
        fail("the proxy did not start")
        return ""
    }
}
