package unnamed

/**
 * This is the PaymentAuthRequest case that carries a PaymentRequestHolder as its payload.
 */
internal class RequestParamsHolder(val requestParams: PaymentRequestHolder) : PaymentAuthRequest()
