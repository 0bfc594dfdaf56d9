/*
 * Booking banner kinds made parcelable by writing each constant's name, with CalendarDataCreator
 * supplying the matching reader.
 */
package com.velvizo.android.booking.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.CalendarDataCreator

@Keep
enum class BookingBannerTypeDomain : Parcelable {
    RNPL,
    NO_REFUND,
    PARTIAL_REFUND,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal means renaming a constant changes what gets
        // written.
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingBannerTypeDomain> = CalendarDataCreator(7)
    }
}
