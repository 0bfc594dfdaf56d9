/*
 * An IllegalStateException whose message and cause give it data-class equality.
 */
package com.velvizo.android.booking.ui.ticketdetails

data class BookingTicketDetailsException(
    override val message: String?,
    override val cause: Throwable?,
) : IllegalStateException(message, cause)
