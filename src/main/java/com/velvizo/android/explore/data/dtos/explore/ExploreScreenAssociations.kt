/*
 * Links an explore screen to an optional destination and an optional upcoming booking, decoded by
 * ExploreScreenAssociationsSerializer.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ExploreScreenAssociationsSerializer

/**
 * ExploreHeader uses this all-null default when its associations element is absent.
 */
@Serializable(with = ExploreScreenAssociationsSerializer::class)
@Parcelize
data class ExploreScreenAssociations(
    val destination: Destination? = null,
    val booking: ExploreUpcomingBooking? = null
) : Parcelable
