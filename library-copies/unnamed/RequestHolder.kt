// Library copy of an Apollo Kotlin runtime holder of an ApolloRequest that is itself an ApolloInterceptor (R8 left no members); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Only carries the request, and it overrides no interceptor members here.
 */
public class RequestHolder(public val request: CheckoutRequest) : RequestInterceptor
