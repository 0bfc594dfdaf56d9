package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BookingDeparturePointSerializer

/**
 * address and coordinate may be absent. rawAddress has no default, so decoding fails without it.
 */
@Parcelize
@Serializable(with = BookingDeparturePointSerializer::class)
data class BookingDeparturePoint(
    val address: Address?,
    val coordinate: Coordinate?,
    val rawAddress: String
) : Parcelable
