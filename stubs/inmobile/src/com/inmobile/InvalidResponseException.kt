package com.inmobile

/**
 * Stand-in for the InMobile SDK's exception (the SDK is not served by any registry): the server's
 * answer could not be read or validated; callers retry it.
 */
class InvalidResponseException(message: String) : InMobileException(message, Type.INVALID_RESPONSE)
