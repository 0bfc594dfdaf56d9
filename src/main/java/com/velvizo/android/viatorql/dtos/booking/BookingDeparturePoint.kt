/*
 * Describes a departure point by an optional Address, an optional Coordinate and a required raw
 * address string. It is parcelable and serialized through BookingDeparturePointSerializer, which
 * builds instances through the seen0 constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BookingDeparturePointSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The 0x7 mask requires all three keys: address and coordinate may be null but not absent, and a
 * null rawAddress throws at the !! in the constructor.
 */
@Parcelize
@Serializable(with = BookingDeparturePointSerializer::class)
data class BookingDeparturePoint(
    val address: Address?,
    val coordinate: Coordinate?,
    val rawAddress: String
) : Parcelable
{
    // Used by BookingDeparturePointSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, address: Address?, coordinate: Coordinate?, rawAddress: String?) : this(
        address = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, BookingDeparturePointSerializer.descriptor); address },
        coordinate = coordinate,
        rawAddress = rawAddress!!,
    )
}
