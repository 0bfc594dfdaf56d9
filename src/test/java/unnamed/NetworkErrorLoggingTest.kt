/*
 * Checks that the logging interceptors leave each call's response or failure unchanged for the
 * caller while writing an entry for failed calls into the app log. A loopback HTTP server answers
 * every path with the status code in its last segment. Each test builds a client around one
 * interceptor, makes calls and reads back only the entries whose message contains "/status/".
 * start must run before any call, because it points both Logger and AppLog at the in-memory logger
 * and starts the server; stop undoes both so later tests do not write into this logger.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Failed HTTP calls are logged with their status's classification, at a level by status class; the call itself is unchanged. */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorLoggingTest {

    /**
     * Shared by Logger and AppLog for the test, so entries written through either one land in one
     * list that ownEntries reads.
     */
    private val memory = InMemoryLogger()
    /**
     * Port 0 lets the system pick a free port; status() reads the chosen one back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @Before
    fun start() {
        // Wiring and enabling must come before any call, or the interceptor's entries would not be
        // stored here.
        Logger.addWriter(memory)
        AppLog.logger = memory
        memory.enabled = true
        // Answers /status/<code> with that code.
        server.createContext("/") { exchange ->
            val code = exchange.requestURI.path.substringAfterLast('/').toInt()
            // A length of -1 sends the status with no body, so only the code reaches the client.
            exchange.sendResponseHeaders(code, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        // Removes just this logger from the shared writer set and keeps any other writers.
        Logger.writers.set(Logger.writers.get() - memory)
        AppLog.logger = null
    }

    // As DependencyProvider2 adds them to the API client: each with its own HttpErrorHelper.
    private fun client(interceptor: Interceptor) =
        OkHttpClient.Builder().followRedirects(false).addInterceptor(interceptor).build()

    /**
     * Returns only the status code; use closes the response so the connection is released.
     */
    private fun call(client: OkHttpClient, url: String): Int =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.code }

    /**
     * The query token and the port are both in the request URL; the expected message at 75 shows
     * that neither is logged.
     */
    private fun status(code: Int) = "http://localhost:${server.address.port}/status/$code?token=secret"

    // Only this test's calls: the log is process-wide, and an earlier test's app may still be logging.
    private fun ownEntries() = AppLog.getEntries().filter { "/status/" in it.message }

    @Test
    fun aFailedCallIsLoggedWithItsClassificationAndLevelAndStillReachesTheCaller() {
        // With this interceptor, 200 and 302 write no entry, while 401, 503 and 404 each write
        // one.
        val client = client(NetworkErrorLoggingInterceptor(HttpErrorHelper()))

        assertEquals(200, call(client, status(200)))
        assertEquals(302, call(client, status(302)))
        // Compared with an empty list, so any entry from a successful call or a redirect fails the
        // test.
        assertEquals(emptyList<MemoryLogEntry>(), ownEntries())

        assertEquals(401, call(client, status(401)))
        assertEquals(503, call(client, status(503)))
        assertEquals(404, call(client, status(404)))
        val entries = ownEntries()
        // Levels follow the order of the calls: 401 and 404 log at ERROR, while 503 logs at
        // WARNING.
        assertEquals(listOf(LogLevel.ERROR, LogLevel.WARNING, LogLevel.ERROR), entries.map { it.level })
        // Every entry carries this tag, even though it comes from NetworkErrorLoggingInterceptor.
        assertEquals(listOf("RedirectLinkErrorLoggingInterceptor"), entries.map { it.tag }.distinct())
        assertEquals(
            """
            Network Error encountered during operation
            Method: GET
            Status Code: 401
            Classification: UNAUTHORIZED
            URL: http://localhost/status/401
            """.trimIndent(),
            entries[0].message,
        )
        assertTrue(entries[1].message, entries[1].message.contains("Classification: SERVER_ERROR"))
        // A 404 has no classification of its own and is logged as UNKNOWN.
        assertTrue(entries[2].message, entries[2].message.contains("Classification: UNKNOWN"))
    }

    @Test
    fun theHttpInterceptorAlsoLogsRedirectsAndATimeoutStatusIsClassifiedAsTimeout() {
        // Unlike the interceptor in the first test, this one also logs a 302, at INFO.
        val client = client(HttpNetworkErrorLoggingInterceptor(HttpErrorHelper()))

        assertEquals(302, call(client, status(302)))
        assertEquals(408, call(client, status(408)))
        val entries = ownEntries()
        // 408 is logged at ERROR and classified as TIMEOUT in the message.
        assertEquals(listOf(LogLevel.INFO, LogLevel.ERROR), entries.map { it.level })
        assertEquals(listOf("HttpNetworkErrorLoggingInterceptor"), entries.map { it.tag }.distinct())
        assertTrue(entries[0].message.contains("Status Code: 302\nClassification: UNKNOWN"))
        assertTrue(entries[1].message.contains("Status Code: 408\nClassification: TIMEOUT"))
    }

    @Test
    fun aTransportFailureIsLoggedAsStatusMinus100AndRethrown() {
        // Binds a free loopback port and closes it straight away, so the call most likely finds
        // nothing listening and fails with an IOException.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val client = client(NetworkErrorLoggingInterceptor(HttpErrorHelper()))
        try {
            call(client, "http://localhost:$closedPort/status/0")
            fail("the connection failure reaches the caller")
        } catch (e: IOException) {
            // single() fails if the failure wrote no entry or more than one.
            val entry = ownEntries().single()
            assertEquals(LogLevel.INFO, entry.level)
            // The entry keeps the same exception object that reached the caller.
            assertEquals(e, entry.throwable)
            // With no response to read, the entry is expected to show status -100 and the
            // classification UNKNOWN.
            assertTrue(entry.message.contains("Status Code: -100\nClassification: UNKNOWN"))
        }
    }
}
