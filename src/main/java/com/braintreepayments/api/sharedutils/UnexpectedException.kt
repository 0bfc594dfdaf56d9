/*
 * Exception that keeps only its message; the secondary constructor discards flags.
 */
package com.braintreepayments.api.sharedutils

internal class UnexpectedException(message: String) : Exception(message) {
    constructor(message: String, flags: Int) : this(message)
}
