@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BookingDepartureDetailsResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * travelInfo is nullable, so a response without it still decodes and parcels.
 */
@Parcelize
@Serializable(with = BookingDepartureDetailsResponseSerializer::class)
data class BookingDepartureDetailsResponse(
    val travelInfo: BookingTravelInfo?
) : Parcelable
{
    // Used by BookingDepartureDetailsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, travelInfo: BookingTravelInfo?) : this(
        travelInfo = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, BookingDepartureDetailsResponseSerializer.descriptor); travelInfo },
    )
}
