// Library copy of Apollo Kotlin's DefaultInterceptorChain (proceed hands the request to the interceptor at index with a chain at index + 1; kinds for the two interceptor types); named only by other copies (GraphQlErrorInterceptor imports Apollo's ApolloInterceptorChain under this name), out of the build: the build uses the library itself.
package unnamed

public class InterceptorChain3 {
  private val index: Int
  private val interceptors: List<Any?>

  public constructor(index: Int, kind: Int, interceptors: List<Any?>) {
    when (kind) {
      1 -> {
        this.interceptors = interceptors
        this.index = index
      }
      else -> {
        this.interceptors = interceptors
        this.index = index
      }
    }
  }

  public constructor(index: Int, interceptors: List<Any?>) {
    this.index = index
    this.interceptors = interceptors
  }

  /**
   * Index 1 over a one-element list is already past the end, so proceed on this chain fails its
   * check.
   */
  public constructor() {
    index = 1
    interceptors = listOf(null)
  }

  public constructor(interceptors: ArrayList<Any?>) {
    index = 0
    this.interceptors = interceptors
  }

  public fun proceed(request: OperationRequest): Cancellable {
    // Throws IllegalStateException once every interceptor has run. Each step gets a new chain at
    // index + 1, so this chain never changes and can be proceeded again.
    check(index < interceptors.size)
    return (interceptors[index] as RequestInterceptor)
      .intercept(
        request,
        InterceptorChain3(index + 1, 0, interceptors),
      )
  }

  /**
   * The same walk as proceed, but every element must be a CheckoutInterceptor.
   */
  public fun proceedBatch(request: CheckoutRequest): Cancellable {
    check(index < interceptors.size)
    val interceptor = interceptors[index] as CheckoutInterceptor
    return interceptor
      .intercept(
        request,
        InterceptorChain3(index + 1, 1, interceptors),
      )
  }
}
