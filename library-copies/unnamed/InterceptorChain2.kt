// Library copy of Apollo's DefaultHttpInterceptorChain (proceed hands the request to interceptor [index] with a chain one step further); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class InterceptorChain2(
  public val interceptors: List<Interceptor3>,
  public val index: Int,
) {
  public fun proceed(request: HttpRequest2, continuation: ContinuationImpl): Any? {
    // index must be below interceptors.size.
    check(index < interceptors.size)

    // Each call hands on a new chain one step further, so index 0 passes index 1.
    return interceptors[index].invoke(request, InterceptorChain2(interceptors, index + 1), continuation)
  }
}
