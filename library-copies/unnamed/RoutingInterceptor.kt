// Library copy of Apollo normalized cache's FetchPolicyInterceptors (network-first, cache-first, cache-only, the fetch-policy router, cache-and-network; selected by type); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

public class RoutingInterceptor(private val type: Int) : ApolloInterceptor {
  public override fun intercept(
    request: OperationRequest,
    chain: InterceptorChain3,
  ): SuspendExecutor = when (type) {
    // Types 0, 1 and 4 wrap a block in ApolloFlow instead of calling the chain here. Unknown types
    // pass the request on unchanged.
    0 -> {
      val block = ParallelRequestLambda(chain, request, null)
      ApolloFlow(block)
    }

    1 -> {
      val block = ApolloExecuteLambda(chain, request, null)
      ApolloFlow(block)
    }

    2 -> {
      // The context is refreshed on the reset copy, and a duplicate of that copy goes down the
      // chain.
      val newRequest = request.reset()
      UiHelpers.refreshExecutionContext(newRequest)
      chain.proceed(newRequest.duplicate())
    }

    3 -> {
      val operation: PdpProductQuery = request.operation
      // With no interceptor element in the context, dimenTiny handles the request.
      val element = request.executionContext[ContextInterceptorElement.KEY] as ContextInterceptorElement?
      (element?.interceptor ?: BookingComposables.dimenTiny)
        .intercept(request, chain)
    }

    4 -> {
      val block = ThrottleFlow(chain, request, null)
      ApolloFlow(block)
    }

    else -> chain.proceed(request)
  }
}
