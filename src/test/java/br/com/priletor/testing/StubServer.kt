package br.com.priletor.testing

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Starts the stand-in backend (`node stubs/server/server.js`) on a free loopback port for a test,
 * on [seed] if given (else its own seed.json), and stops that one process on [close]. Everything
 * it prints is kept, so a test can read what the server would have mailed (the password-recovery code).
 */
class StubServer(seed: File? = null) : AutoCloseable {

    private val process: Process = ProcessBuilder("node", File("stubs/server/server.js").absolutePath)
        .redirectErrorStream(true)
        .apply { environment()["STUB_PORT"] = "0"; seed?.let { environment()["STUB_SEED"] = it.absolutePath } }
        .start()

    private val printed: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** The root of all five APIs, ending with "/". */
    val baseUrl: String

    init {
        val port = CompletableFuture<Int>()
        Thread {
            process.inputStream.bufferedReader().forEachLine { line ->
                printed += line
                LISTENING.find(line)?.let { port.complete(it.groupValues[1].toInt()) }
            }
            port.completeExceptionally(IllegalStateException("stub server ended: $printed"))
        }.apply { isDaemon = true }.start()
        try {
            baseUrl = "http://127.0.0.1:${port.get(30, TimeUnit.SECONDS)}/"
            awaitAnswer()
        } catch (e: Exception) {
            close()
            throw e
        }
    }

    /** The first group of the last printed line that matches [pattern], waiting up to 5 s for one. */
    fun lastPrinted(pattern: Regex): String {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            val match = synchronized(printed) { printed.asReversed().firstNotNullOfOrNull { pattern.find(it) } }
            if (match != null) return match.groupValues[1]
            check(System.currentTimeMillis() < deadline) { "stub server printed nothing matching $pattern" }
            Thread.sleep(20)
        }
    }

    override fun close() {
        process.destroy()
        if (!process.waitFor(5, TimeUnit.SECONDS)) process.destroyForcibly()
    }

    /** Any HTTP answer will do: the server listens and handles requests. */
    private fun awaitAnswer() {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            try {
                val connection = URL(baseUrl).openConnection() as HttpURLConnection
                connection.responseCode
                connection.disconnect()
                return
            } catch (e: IOException) {
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(50)
            }
        }
    }

    private companion object {
        val LISTENING = Regex("""listening on http://127\.0\.0\.1:(\d+)/""")
    }
}
