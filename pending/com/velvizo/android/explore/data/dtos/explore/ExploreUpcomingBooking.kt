package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator2
import unnamed.ExploreUpcomingBookingSerializer

@Serializable(with = ExploreUpcomingBookingSerializer::class)
data class ExploreUpcomingBooking(
    val id: String,
    val productName: String,
    val status: BookingStatus,
    val photoSizes: List<ExplorePhotoSize>,
    @Contextual val dateTime: OffsetDateTime?,
    @Contextual val timeZone: ZoneId?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(productName)
        dest.writeParcelable(status, flags)
        dest.writeInt(photoSizes.size)
        for (photoSize in photoSizes) {
            dest.writeParcelable(photoSize, flags)
        }
        // Java serialization carries these java.time values, and a null dateTime or timeZone is
        // written as null without a flag. The reader must take them in this order, after the photo
        // list.
        dest.writeSerializable(dateTime)
        dest.writeSerializable(timeZone)
    }

    companion object {
        // Shared creator; 12 selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreUpcomingBooking> = MultiParcelCreator2(12)
    }
}
