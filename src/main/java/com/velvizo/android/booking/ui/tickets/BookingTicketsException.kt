/*
 * An IllegalStateException whose message and cause give it data-class equality.
 */
package com.velvizo.android.booking.ui.tickets

data class BookingTicketsException(
    override val message: String?,
    override val cause: Throwable?,
) : IllegalStateException(message, cause)
