package unnamed

/**
 * The outcome of preparing a Google Pay payment: ready to launch with its request
 * (RequestParamsHolder) or failed with its error (ErrorResult10).
 */
sealed class PaymentAuthRequest
