// Library copy of Apollo Kotlin 3's HttpNetworkTransport pieces (its engine and interceptors, dispose forwarded to each, the request rebuilt with a request UUID and an execution-context entry); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo3.network.http.HttpEngine
import java.util.UUID

class HttpInterceptor(
    val client: NetworkClient,
    val httpEngine: HttpEngine,
    val interceptors: ArrayList<NetworkTransportListener>,
) : SubscriptionNetworkTransport {
    val listener = NetworkTransportListener(this)

    /**
     * Forwards dispose to every listener in interceptors, in list order.
     */
    override fun dispose() {
        for (entry in interceptors) {
            entry.dispose()
        }
    }

    companion object {
        @JvmStatic
        fun buildRequest(
            interceptor: HttpInterceptor,
            request: GraphQlRequest,
            requestUuid: UUID,
            response: NetworkResponse,
        ): GraphQlRequest {
            // Makes a new request through the builder, setting requestUuid and adding an
            // ExecutionContextEntry before building.
            val builder = request.newBuilder()
            builder.c = requestUuid
            TimeProviders.current
            System.currentTimeMillis()

            builder.f(ExecutionContextEntry())
            return builder.g()
        }
    }
}
