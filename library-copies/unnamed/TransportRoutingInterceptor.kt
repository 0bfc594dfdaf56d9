// Library copy of Apollo Kotlin's NetworkInterceptor (queries and mutations to the network transport, the rest to the subscription transport); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class TransportRoutingInterceptor(
  private val networkTransport: NetworkTransport,
  subscriptionNetworkTransport: NetworkTransport,
) : ApolloInterceptor {
  private val subscriptionNetworkTransport = subscriptionNetworkTransport

  override fun <D : Operation.Data> intercept(
    request: ApolloRequest<D>,
    chain: ApolloInterceptorChain,
  ): Flow<ApolloResponse<D>> {
    // Queries and mutations both use networkTransport; chain is never called, so later
    // interceptors don't run.
    return if (request.operation is Query<*>) {
      networkTransport.execute(request)
    } else if (request.operation is Mutation<*>) {
      networkTransport.execute(request)
    } else if (request.operation is Subscription<*>) {
      subscriptionNetworkTransport.execute(request)
    } else {
      // Every other operation type, such as a subscription, throws IllegalStateException.
      error("")
    }
  }
}
