package com.inmobile

/**
 * Stand-in for the InMobile SDK's exception (the SDK is not served by any registry): an InMobile
 * call was given a missing or unusable parameter; callers do not retry it.
 */
class InvalidParameterException(message: String) : InMobileException(message, Type.INVALID_PARAMETER)
