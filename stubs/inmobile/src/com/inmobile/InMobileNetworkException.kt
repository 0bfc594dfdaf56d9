package com.inmobile

/**
 * Stand-in for the InMobile SDK's exception (the SDK is not served by any registry): a request to
 * the InMobile server failed; [b] says how.
 */
class InMobileNetworkException(message: String, type: InMobileException.Type) : InMobileException(message, type)
