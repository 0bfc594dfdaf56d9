package com.inmobile

/** An InMobile operation that failed; the message says why. */
class InMobileFailedException(message: String) : InMobileException(message, Type.FAILED)
