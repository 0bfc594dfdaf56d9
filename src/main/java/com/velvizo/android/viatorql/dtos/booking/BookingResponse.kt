/*
 * Wraps one possibly null Booking so it can be parceled and serialized.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BookingResponse(
    val booking: Booking?
) : Parcelable
