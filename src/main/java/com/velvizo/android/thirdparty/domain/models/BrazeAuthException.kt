/*
 * Wraps a failed auth signature fetch; only the cause varies, the message is fixed.
 */
package com.velvizo.android.thirdparty.domain.models

data class BrazeAuthException private constructor(
    override val message: String,
    override val cause: Throwable?
) : RuntimeException(message, cause) {
    constructor(cause: Throwable?) : this("Fetching auth signature failed", cause)
}
