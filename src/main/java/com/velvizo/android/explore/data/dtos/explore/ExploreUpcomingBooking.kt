/*
 * Models an upcoming booking and moves it two ways: kotlinx serialization through
 * ExploreUpcomingBookingSerializer, which builds instances through the seen0 constructor and takes
 * element serializers from childSerializers, and Android Parcel writing in writeToParcel, with
 * reading left to the shared CREATOR.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen0 mask 0x3f covers all six elements, so even the nullable dateTime and timeZone must be
 * present in the input; for example seen0 = 0x1f, with timeZone absent, gives 0x1f and 0x3f =
 * 0x1f, which differs from 0x3f and throws.
 */
@Serializable(with = ExploreUpcomingBookingSerializer::class)
data class ExploreUpcomingBooking(
    val id: String,
    val productName: String,
    val status: BookingStatus,
    val photoSizes: List<ExplorePhotoSize>,
    @Contextual val dateTime: OffsetDateTime?,
    @Contextual val timeZone: ZoneId?
) : Parcelable {
    // Used by ExploreUpcomingBookingSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, id: String?, productName: String?, status: BookingStatus?, photoSizes: List<*>?, dateTime: OffsetDateTime?, timeZone: ZoneId?) : this(
        id = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, ExploreUpcomingBookingSerializer.descriptor); id!! },
        productName = productName!!,
        status = status!!,
        photoSizes = photoSizes as List<ExplorePhotoSize>,
        dateTime = dateTime,
        timeZone = timeZone,
    )

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declaration order; Parcel data is sequential, so whatever reads it must
     * take the same fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(productName)
        dest.writeParcelable(status, flags)
        // The count goes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        dest.writeInt(photoSizes.size)
        for (photoSize in photoSizes) {
            dest.writeParcelable(photoSize, flags)
        }
        // dateTime and timeZone go through Java serialization and may be null.
        dest.writeSerializable(dateTime)
        dest.writeSerializable(timeZone)
    }

    companion object {
        // Shared creator; 12 selects this type
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ExploreUpcomingBooking> = MultiParcelCreator2(12) as Parcelable.Creator<ExploreUpcomingBooking>
        // Element serializers in descriptor order, as ExploreUpcomingBookingSerializer reads them (it uses 2, 3).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BookingStatus>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExplorePhotoSize>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ExploreUpcomingBookingSerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ExploreUpcomingBookingSerializer.childSerializers()[5] as KSerializer<Any> },
        )
    }
}
