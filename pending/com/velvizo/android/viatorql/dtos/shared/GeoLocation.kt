package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.GeoLocationSerializer

/**
 * Only geoId is non-null; place names and coordinates may each be null.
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
