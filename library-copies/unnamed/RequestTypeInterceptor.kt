// Library copy of Apollo Kotlin's normalized-cache FetchPolicyRouterInterceptor (non-query operations go straight down the chain; the request's fetch-policy interceptor, or the default one, handles queries); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

public object RequestTypeInterceptor : RequestInterceptor, InterceptorComponent {
  override fun intercept(request: CheckoutRequest, chain: InterceptorChain3): ResponseFlow {
    val operation = request.operation
    val executionContext = request.executionContext
    // Operations outside NetworkSdkSessionScope bypass custom interceptors and go straight down
    // the batch chain.
    if (operation !is NetworkSdkSessionScope) return chain.proceedBatch(request)
    // Requests carrying UnsupportedContextElement fail before any interceptor runs.
    if (executionContext.get(UnsupportedContextElement.Key) != null) throw ClassCastException()
    // A per-request InterceptorElement overrides the default interceptor.
    val element = executionContext.get(InterceptorElement.Key) as InterceptorElement?
    return (if (element != null) element.interceptor else NetworkSdkServiceCore.defaultInterceptor)
        .intercept(request, chain)
  }
}
