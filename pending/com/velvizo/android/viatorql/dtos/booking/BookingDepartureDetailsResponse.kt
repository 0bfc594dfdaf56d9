package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BookingDepartureDetailsResponseSerializer

/**
 * travelInfo is nullable, so a response without it still decodes and parcels.
 */
@Parcelize
@Serializable(with = BookingDepartureDetailsResponseSerializer::class)
data class BookingDepartureDetailsResponse(
    val travelInfo: BookingTravelInfo?
) : Parcelable
