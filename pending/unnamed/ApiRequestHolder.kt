package unnamed

/**
 * Wraps a CheckoutRequest so it can be passed where an ApiRequest is expected.
 */
internal class ApiRequestHolder(val request: CheckoutRequest) :
    ApiRequest
