/*
 * Holds an itinerary start point: a Variation plus a meeting point name, both with defaults, for
 * kotlinx serialization and Android Parcels. ItineraryStartPointSerializer builds it through the
 * seen0 constructor and uses the companion's serializers array for the Variation element. In
 * Parcels, the Variation writes itself first and the name follows as a string.
 */
package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ItineraryStartPointSerializer

@Serializable(with = ItineraryStartPointSerializer::class)
data class ItineraryStartPoint(val variation: Variation = Variation.UNKNOWN,val meetingPointName: String = ""): Parcelable {
    // Used by ItineraryStartPointSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, variation: Variation?, meetingPointName: String?) : this(
        variation = if ((seen0 and 1) == 0) Variation.UNKNOWN else variation!!,
        meetingPointName = if ((seen0 and 2) == 0) "" else meetingPointName!!,
    )


    /**
     * Variation is read with no null marker because writeToParcel writes it unconditionally. A
     * null name string becomes the empty default.
     */
    constructor(parcel: Parcel) : this(
            Variation.CREATOR.createFromParcel(parcel),
        parcel.readString() ?: "",
    ) {
    }

    override fun toString(): String = buildString {
        append("ItineraryStartPoint(")
        append("variation=")
        append(variation)
        append(", ")
        append("meetingPointName=")
        append(meetingPointName)
        append(")")
    }




    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must mirror the Parcel constructor: first Variation's own fields, then the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        variation.let {
            it.writeToParcel(parcel, flags)
        }
            parcel.writeString(meetingPointName)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ItineraryStartPoint> = object : Parcelable.Creator<ItineraryStartPoint> {
            override fun createFromParcel(parcel: Parcel): ItineraryStartPoint {
                return ItineraryStartPoint(parcel)
            }

            override fun newArray(size: Int): Array<ItineraryStartPoint?> {
                return arrayOfNulls(size)
            }
        }

        // Serializers of the properties, by position; null where none is needed
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                // Slot 0 is variation. Slot 1, the name string, needs no entry.
                Variation.serializer()
            },
            null
        )
    }
}
