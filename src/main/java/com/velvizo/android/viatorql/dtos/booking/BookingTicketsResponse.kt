@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.BookingTicketsResponseSerializer

/**
 * A booking's tickets or voucher, or null when the booking has neither. Serialized by
 * BookingTicketsResponseSerializer.
 */
@Serializable(with = BookingTicketsResponseSerializer::class)
data class BookingTicketsResponse(
    val ticketsOrVouchers: BookingTicketsOrVouchers?,
) {

    // Used by BookingTicketsResponseSerializer; the one element is required, though null.
    constructor(seen1: Int, ticketsOrVouchers: BookingTicketsOrVouchers?) : this(ticketsOrVouchers) {
        if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, BookingTicketsResponseSerializer.descriptor)
    }
}
