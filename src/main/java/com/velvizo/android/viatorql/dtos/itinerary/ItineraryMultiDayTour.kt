/*
 * Holds a multi-day tour itinerary: a day count, an optional duration, a required start point, the
 * list of days and optional end point text. It converts through kotlinx serialization and Android
 * Parcels. ItineraryMultiDayTourSerializer creates it through the seen0 constructor, and the
 * companion's serializers array gives the element serializers by position. Parcel writing and
 * reading follow one fixed order. The start point and each day are written inline by their own
 * writeToParcel and read back by their CREATOR.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable
import unnamed.ItineraryMultiDayTourSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ItineraryMultiDayTourSerializer::class)
data class ItineraryMultiDayTour(val numberOfDays: Int, val duration: ItineraryDuration?, val startPoint: ItineraryStartPoint, val days: List<ItineraryDay>, val endPoint: String?): Parcelable {
    // Used by ItineraryMultiDayTourSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, numberOfDays: Int?, duration: ItineraryDuration?, startPoint: ItineraryStartPoint?, days: List<*>?, endPoint: String?) : this(
        numberOfDays = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ItineraryMultiDayTourSerializer.descriptor); numberOfDays!! },
        duration = duration,
        startPoint = startPoint!!,
        days = days as List<ItineraryDay>,
        endPoint = endPoint,
    )


    /**
     * Reads back in writeToParcel's order. The days list is preceded by its size, so List(size)
     * calls ItineraryDay's CREATOR that many times. The start point has no null marker, unlike the
     * nullable nested values in ItinerarySingleDayTour.
     */
    constructor(parcel: Parcel) : this(
     parcel.readInt(),
     parcel.readParcelable(ItineraryDuration::class.java.classLoader),
     ItineraryStartPoint.CREATOR.createFromParcel(parcel)!!,
            List(parcel.readInt()) { ItineraryDay.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
    ) {
    }

    override fun toString(): String = buildString {
        append("ItineraryMultiDayTour(")
        append("numberOfDays=")
        append(numberOfDays)
        append(", ")
        append("duration=")
        append(duration)
        append(", ")
        append("startPoint=")
        append(startPoint)
        append(", ")
        append("days=")
        append(days)
        append(", ")
        append("endPoint=")
        append(endPoint)
        append(")")
    }




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfDays)
            parcel.writeParcelable(duration, flags)
            startPoint.let {
                it.writeToParcel(parcel, flags)
            }
            // The size is written first so the reader knows how many days follow; for example, 3
            // days write the int 3 and then three day records back to back.
            parcel.writeInt(days.size)
            days.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(endPoint)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ItineraryMultiDayTour> = object : Parcelable.Creator<ItineraryMultiDayTour> {
            override fun createFromParcel(parcel: Parcel): ItineraryMultiDayTour {
                return ItineraryMultiDayTour(parcel)
            }

            override fun newArray(size: Int): Array<ItineraryMultiDayTour?> {
                return arrayOfNulls(size)
            }
        }

        // Serializers of the properties, by position; null where none is needed
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                // Slot 1 matches duration and is wrapped in nullable because the property can be
                // null. The null slots 0, 2 and 4 are numberOfDays, startPoint and endPoint.
                ItineraryDuration.serializer().nullable
            },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                ListSerializer(ItineraryDay.serializer())
            },
            null
        )
    }
}
