package unnamed

/**
 * Only carries the request, and it overrides no interceptor members here.
 */
public class RequestHolder(public val request: CheckoutRequest) : RequestInterceptor
