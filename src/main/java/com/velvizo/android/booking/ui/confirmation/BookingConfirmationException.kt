/*
 * IllegalStateException for booking confirmation failures, with optional message and cause.
 */
package com.velvizo.android.booking.ui.confirmation

data class BookingConfirmationException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : IllegalStateException(message, cause)
