/*
 * Pairs an ExploreHeader with an ExploreUpcomingBooking, serializable and parcelable.
 */
package com.velvizo.android.viatorql.dtos.explore

import android.os.Parcelable
import com.velvizo.android.explore.data.dtos.explore.ExploreHeader
import com.velvizo.android.explore.data.dtos.explore.ExploreUpcomingBooking
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Being a plain class rather than a data class, two instances compare equal only by reference.
 */
@Parcelize
@Serializable
class ExploreBookingPivotItem(
    val header: ExploreHeader,
    val booking: ExploreUpcomingBooking,
) : Parcelable
