/*
 * Starts an HTTP server on a free loopback port as soon as it is constructed. It also wires a
 * ServiceDependencies whose Apollo runner points at that server and whose cache sits on a Room
 * database. Requests go from the app's GraphQL code through ApolloOperationRunner to the handler.
 * The handler records the parsed body and replies with the canned answer for its operationName.
 * close stops the server and closes the database, so a test can wrap the backend in use.
 */
package unnamed

import androidx.room.Room
import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.readAny
import com.sun.net.httpserver.HttpServer
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okio.Buffer
import org.robolectric.RuntimeEnvironment

/**
 * Test helper: a GraphQL endpoint on this machine that answers each operation by its name with the given JSON
 * and keeps the requests it got, and the services (caching fetcher factory, Apollo runner, error handler) that
 * the app's GraphQL holders hand its requests, built over it.
 */
@OptIn(ApolloInternal::class)
class LocalGraphQlBackend(private val answers: Map<String, String>) : AutoCloseable {

    /** Each request's body: operationName, variables, query. */
    val requests = mutableListOf<Map<String, Any?>>()

    /**
     * Port 0 lets the system pick a free port, which is read back later through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            @Suppress("UNCHECKED_CAST")
            val body = BufferedSourceJsonReader(Buffer().write(exchange.requestBody.readBytes())).readAny() as Map<String, Any?>
            // Guarded by the list's own lock because the handler runs on a server thread, not on
            // the test's thread.
            synchronized(requests) { requests += body }
            // getValue throws for an operation with no canned answer, so each operation a test
            // triggers needs an entry; a body without operationName also fails the cast.
            val answer = answers.getValue(body["operationName"] as String).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact byte length is declared as the content length, matching the single full
            // write that follows.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * fallbackToDestructiveMigration(true) has Room drop and rebuild the cache tables instead of
     * failing on a schema mismatch.
     */
    private val database = Room.databaseBuilder(context, CacheDatabase::class.java, "cache-db").fallbackToDestructiveMigration(true).build()

    /**
     * Two cache layers feed the fetcher factory, each paired with a TimeProvider. One is on disk,
     * through the Room DAO and Compressor(25); the other is in memory, through MemoryCache(20).
     * The Apollo runner and GraphQLErrorMapper complete the services.
     */
    val services: ServiceDependencies = ServiceDependencies(
        CachedFetcherFactory(
            DependencyPair(
                ContextualProvider(DependencyPair(database.cacheEntryDao(), Compressor(25)), TimeProvider()),
                ContextualProvider(MemoryCache(20), TimeProvider()),
            ),
            DispatchersProvider(),
        ),
        ApolloOperationRunner(
            ApiServiceConfig(
                object : BaseUrlProvider {
                    // Built from the live port, so each request the runner sends reaches the
                    // server's root context, which also matches /graphql.
                    override fun getBaseUrl() = "http://127.0.0.1:${server.address.port}/graphql"
                },
                object : HttpClientProvider {
                    // Returns a fresh OkHttpClient on each call and ignores the config.
                    override fun getClient(config: HttpClientConfig) = OkHttpClient()
                },
                OperationHeadersInterceptor { emptyMap() },
                GraphQlErrorInterceptor(NetworkErrorReporter(AnalyticsTracker3(AnalyticsPlugins(emptyList()), TaggedHolder2(context), DispatchersProvider()))),
            )
        ),
        GraphQLErrorMapper(),
    )

    /**
     * stop(0) stops at once, without waiting for exchanges still in progress.
     */
    override fun close() {
        server.stop(0)
        database.close()
    }
}
