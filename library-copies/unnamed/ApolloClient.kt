// Library copy of Apollo's ApolloClient (the client class: its network transport, custom scalar adapters and interceptors); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.Closeable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient

/**
 * Builds everything from one ClientBuilder: an HTTP transport for queries, a web-socket transport
 * to the same server url for subscriptions, a coroutine scope on Dispatchers.IO and a router over
 * the two transports.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ApolloClient(
  val b: ClientBuilder,
) : Closeable {
  val f: List<*>
  val g: CustomScalarAdapters2
  val h: ArrayList<*>
  val i: Boolean
  val j: ExecutionSettings
  val networkTransport: NetworkTransport
  val subscriptionNetworkTransport: NetworkTransport
  val c: ConcurrencyHolder
  val k: TransportRouter

  init {
    val list = b.interceptors()
    val httpInterceptors = b.httpInterceptors as ArrayList<*>
    f = list
    g = (b.customScalarAdaptersBuilder as CustomScalarAdaptersBuilder).build()
    h = b.extras as ArrayList<*>
    i = b.enabled
    j = b.executionSettings as ExecutionSettings
    // A builder without serverUrl throws IllegalStateException here, before any engine or
    // transport is created.
    if (b.serverUrl == null) {
      throw IllegalStateException("Apollo: 'serverUrl' is required")
    }
    val transportInterceptors = ArrayList<Any?>()
    val wrappedInterceptors = ArrayList<Any?>()
    val serverUrl = b.serverUrl
    val httpEngine = b.httpEngine as HttpEngine?
    transportInterceptors.clear()
    // The builder's HTTP interceptors are copied into a new list, so the transport does not share
    // the builder's list object.
    transportInterceptors.addAll(httpInterceptors)
    val requestComposer = if (serverUrl != null) ServerUrlRequestComposer(serverUrl, 0) else null
    if (requestComposer == null) {
      throw IllegalStateException("No HttpRequestComposer found. Use 'httpRequestComposer' or 'serverUrl'")
    }
    if (!wrappedInterceptors.isEmpty()) {
      transportInterceptors.add(InterceptorGroup(wrappedInterceptors))
    }
    // Without a builder-supplied engine, a default OkHttp engine with 60000 ms connect and read
    // timeouts is created from the shared OkHttpDefaults builder.
    networkTransport = HttpTransport(
      requestComposer,
      httpEngine ?: OkHttpEngine(
        (OkHttpDefaults.builder.value as OkHttpClient.Builder)
          .connectTimeout(60000L, TimeUnit.MILLISECONDS)
          .readTimeout(60000L, TimeUnit.MILLISECONDS)
          .build()
      ),
      transportInterceptors,
      false
    )

    // Subscriptions go over a web socket to the same server url.
    val webSocketUrl = b.serverUrl
    subscriptionNetworkTransport = if (webSocketUrl == null) {
      networkTransport
    } else {
      val webSocketInterceptors = ArrayList<Any?>()
      val urlProvider = WebSocketUrlProvider(webSocketUrl, null, 1)
      // A builder-supplied web-socket engine is used as given; otherwise one wraps a client built
      // from the shared OkHttp defaults.
      val webSocketEngine = b.webSocketEngine as OkHttpWebSocketEngine?
      WebSocketTransport(
        urlProvider,
        webSocketInterceptors,
        webSocketEngine ?: OkHttpWebSocketEngine((OkHttpDefaults.builder.value as OkHttpClient.Builder).build()),
        60000L,
        WebSocketOptions(3),
        null
      )
    }
    val dispatcher = Dispatchers.IO
    // CoroutineScope adds a Job when the context has none, so cancelling this scope in close
    // cancels every coroutine launched in it.
    c = ConcurrencyHolder(dispatcher, CoroutineScope(dispatcher))
    k = TransportRouter(networkTransport, subscriptionNetworkTransport)
  }

  fun <D> K(query: Query<D>): ServiceAdapter<D> = ServiceAdapter(this, query)

  override fun close() {
    // The scope is cancelled before the HTTP transport and then the subscription transport are
    // disposed.
    c.scope.cancel(null)
    networkTransport.dispose()
    subscriptionNetworkTransport.dispose()
  }
}
