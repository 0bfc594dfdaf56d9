/*
 * Wraps a list of booking travellers in a Parcelable data class that R8 keeps intact, so it can
 * pass through bundles.
 */
package com.velvizo.android.booking.ui.addtraveller.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BookingTravellerList(
    val travellers: List<BookingTraveller>
) : Parcelable
