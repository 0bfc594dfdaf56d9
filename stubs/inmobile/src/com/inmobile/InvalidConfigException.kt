package com.inmobile

/**
 * Stand-in for the InMobile SDK's exception (the SDK is not served by any registry): the SDK's
 * configuration could not be loaded or is wrong; callers do not retry it.
 */
class InvalidConfigException(message: String) : InMobileException(message, Type.INVALID_CONFIG)
