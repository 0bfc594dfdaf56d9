// Library copy of an Apollo Kotlin runtime wrapper of an ApolloRequest (R8 left no members); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Wraps a CheckoutRequest so it can be passed where an ApiRequest is expected.
 */
internal class ApiRequestHolder(val request: CheckoutRequest) :
    ApiRequest
