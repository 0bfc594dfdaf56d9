package com.inmobile

/**
 * Error of the InMobile SDK. [b] names the kind of failure; callers retry on the server-side kinds
 * and give up on the configuration kinds.
 */
open class InMobileException(message: String?, val b: Type, cause: Throwable? = null) : Exception(message, cause) {

    enum class Type { FAILED, SERVER_ERROR, INVALID_RESPONSE, UNKNOWN, INVALID_CONFIG, INVALID_PARAMETER }
}
