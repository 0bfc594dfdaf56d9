/*
 * Holds a single-day tour itinerary: an optional duration, optional start and end points, and the
 * list of points of interest. It converts through kotlinx serialization and Android Parcels.
 * ItinerarySingleDayTourSerializer builds it through the seen0 constructor, which requires all
 * four elements to have been read. The companion offers per-position serializers and
 * childSerializers for that serializer. In Parcels, each nullable nested object is written behind
 * a 0/1 marker and the list behind its size, and the Parcel constructor reads them back in the
 * same order.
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
import unnamed.ItinerarySingleDayTourSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ItinerarySingleDayTourSerializer::class)
data class ItinerarySingleDayTour(val duration: ItineraryDuration?, val startPoint: ItineraryStartPoint?, val pointsOfInterest: List<PointsOfInterest>, val endPoint: ItineraryEndPoint?): Parcelable {
    // Used by ItinerarySingleDayTourSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, duration: ItineraryDuration?, startPoint: ItineraryStartPoint?, pointsOfInterest: List<*>?, endPoint: ItineraryEndPoint?) : this(
        duration = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, ItinerarySingleDayTourSerializer.descriptor); duration },
        startPoint = startPoint,
        pointsOfInterest = pointsOfInterest as List<PointsOfInterest>,
        endPoint = endPoint,
    )


    /**
     * Each nullable nested value is read only when its marker int is non-zero. For example, the
     * sequence duration, 0, 2, poi, poi, 1, end yields no start point, two points of interest and
     * an end point.
     */
    constructor(parcel: Parcel) : this(
     parcel.readParcelable(ItineraryDuration::class.java.classLoader),
     if(parcel.readInt() == 0) null else  ItineraryStartPoint.CREATOR.createFromParcel(parcel)!!,
            List(parcel.readInt()) { PointsOfInterest.CREATOR.createFromParcel(parcel) },
            if(parcel.readInt() == 0) null else  ItineraryEndPoint.CREATOR.createFromParcel(parcel)!!,
    ) {
    }

    override fun toString(): String = buildString {
        append("ItinerarySingleDayTour(")
        append("duration=")
        append(duration)
        append(", ")
        append("startPoint=")
        append(startPoint)
        append(", ")
        append("pointsOfInterest=")
        append(pointsOfInterest)
        append(", ")
        append("endPoint=")
        append(endPoint)
        append(")")
    }




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(duration, flags)
            startPoint.let {
                // Marker 0 means null, and nothing else follows it. Marker 1 is followed by the
                // start point's own fields, which the reader expects only after a non-zero marker.
                if(it == null) { parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            }
            // The size goes first so the reader's List(size) knows how many records to read.
            parcel.writeInt(pointsOfInterest.size)
            pointsOfInterest.forEach { it.writeToParcel(parcel, flags) }
            endPoint.let {
                if(it == null) { parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ItinerarySingleDayTour> = object : Parcelable.Creator<ItinerarySingleDayTour> {
            override fun createFromParcel(parcel: Parcel): ItinerarySingleDayTour {
                return ItinerarySingleDayTour(parcel)
            }

            override fun newArray(size: Int): Array<ItinerarySingleDayTour?> {
                return arrayOfNulls(size)
            }
        }

        // Serializers of the properties, by position; null where none is needed
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                // Slot 0 is duration and slot 2 is pointsOfInterest. startPoint and endPoint, in
                // slots 1 and 3, have no entry here, while childSerializers takes theirs from
                // ItinerarySingleDayTourSerializer.childSerializers(). PUBLICATION lets concurrent
                // threads each compute the serializer and keeps the first value published.
                ItineraryDuration.serializer().nullable
            },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                ListSerializer(PointsOfInterest.serializer())
            },
            null
        )
        // Element serializers in descriptor order, as ItinerarySingleDayTourSerializer reads them (it uses 0, 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ItineraryDuration>() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ItinerarySingleDayTourSerializer.childSerializers()[1] as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PointsOfInterest>>() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ItinerarySingleDayTourSerializer.childSerializers()[3] as KSerializer<Any?> },
        )
    }
}
