/*
 * Holds a place keyed by geoId, with an optional display name, city, region, country and
 * coordinates. It is decoded through GeoLocationSerializer and passed between Android components
 * as a Parcelable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.GeoLocationSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Decoding requires all seven elements under mask 0x7f. So seen0 = 0x7e, with geoId unread at bit
 * 0, throws. A geoId that was read but is null fails at geoId!!, while latitude and longitude may
 * each be null on their own.
 */
@Serializable(with = GeoLocationSerializer::class)
@Parcelize
data class GeoLocation(
    val geoId: String,
    val displayName: String?,
    val city: String?,
    val region: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
) : Parcelable
{
    // Used by GeoLocationSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, geoId: String?, displayName: String?, city: String?, region: String?, country: String?, latitude: Double?, longitude: Double?) : this(
        geoId = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, GeoLocationSerializer.descriptor); geoId!! },
        displayName = displayName,
        city = city,
        region = region,
        country = country,
        latitude = latitude,
        longitude = longitude,
    )
}
