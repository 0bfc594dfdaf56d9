@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.BookingSummarySerializer
import unnamed.BookingsSummaryResponseSerializer

/**
 * Summaries of the user's upcoming bookings (empty when another status group was asked for).
 * Serialized by BookingsSummaryResponseSerializer.
 */
@Serializable(with = BookingsSummaryResponseSerializer::class)
data class BookingsSummaryResponse(
    val upcoming: List<BookingSummary>,
) {

    // Used by BookingsSummaryResponseSerializer; upcoming is required.
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, upcoming: List<*>?) : this(upcoming.orEmpty() as List<BookingSummary>) {
        if (1 != (seen and 1)) throwMissingFieldException(seen, 1, BookingsSummaryResponseSerializer.descriptor)
    }

    companion object {
        // Serializer of upcoming, by element index.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BookingSummarySerializer) as KSerializer<Any> },
        )
    }
}
