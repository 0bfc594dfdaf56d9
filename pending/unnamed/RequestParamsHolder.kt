package unnamed

import coil3.fetch.FetchResult

/**
 * This is the FetchResult case that carries a PaymentRequestHolder as its payload.
 */
class RequestParamsHolder(val requestParams: PaymentRequestHolder) : FetchResult()
