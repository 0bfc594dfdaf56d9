package unnamed

import androidx.room.Query

class TransportRoutingInterceptor(
  private val networkTransport: NetworkTransport,
  subscriptionNetworkTransport: NetworkTransport,
) : ApolloInterceptor {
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
    } else {
      // Every other operation type, such as a subscription, throws IllegalStateException.
      error("")
    }
  }
}
