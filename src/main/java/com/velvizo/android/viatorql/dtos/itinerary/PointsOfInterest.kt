/*
 * Holds one point of interest in an itinerary: a required title, an optional description, duration
 * and admission, and three flags, for kotlinx serialization and Android Parcels. Unlike the other
 * itinerary types here, it relies on the plugin-generated serializer rather than a named custom
 * one. Parcel writing and reading follow one fixed field order. Booleans go as 1/0 ints, then the
 * strings, the duration as a nested Parcelable, and the admission behind a 0/1 marker.
 */
package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable

@Serializable
data class PointsOfInterest(val isStartPoint: Boolean = false,val title: String,val description: String? = null,val duration: ItineraryDuration? = null,val isPassBy: Boolean = false,val isPassByStop: Boolean = false,val admissionIncluded: Admission? = null): Parcelable {

    /**
     * Reads fields in writeToParcel's order. A null title comes back as an empty string because
     * title is non-null. The admission is read only when its marker is non-zero.
     */
    constructor(parcel: Parcel) : this(
     parcel.readInt() == 1,
        parcel.readString() ?: "",
     parcel.readString(),
     parcel.readParcelable(ItineraryDuration::class.java.classLoader),
     parcel.readInt() == 1,
     parcel.readInt() == 1,
     if(parcel.readInt() == 0) null else  Admission.CREATOR.createFromParcel(parcel)!!,
    ) {
    }

    override fun toString(): String = buildString {
        append("PointsOfInterest(")
        append("isStartPoint=")
        append(isStartPoint)
        append(", ")
        append("title=")
        append(title)
        append(", ")
        append("description=")
        append(description)
        append(", ")
        append("duration=")
        append(duration)
        append(", ")
        append("isPassBy=")
        append(isPassBy)
        append(", ")
        append("isPassByStop=")
        append(isPassByStop)
        append(", ")
        append("admissionIncluded=")
        append(admissionIncluded)
        append(")")
    }




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if ( isStartPoint) 1 else 0)
            parcel.writeString(title)
        parcel.writeString(description)
            parcel.writeParcelable(duration, flags)
            parcel.writeInt(if ( isPassBy) 1 else 0)
            parcel.writeInt(if ( isPassByStop) 1 else 0)
            // Marker 0 stands for a null admission with nothing after it. Marker 1 precedes
            // Admission's own fields.
            admissionIncluded.let {
                if(it == null) { parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PointsOfInterest> = object : Parcelable.Creator<PointsOfInterest> {
            override fun createFromParcel(parcel: Parcel): PointsOfInterest {
                return PointsOfInterest(parcel)
            }

            override fun newArray(size: Int): Array<PointsOfInterest?> {
                return arrayOfNulls(size)
            }
        }

        // Serializers of the properties, by position; null where none is needed
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                // Slots 3 and 6 are duration and admissionIncluded, both nullable. The other five
                // properties need no entry.
                ItineraryDuration.serializer().nullable
            },
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                Admission.serializer().nullable
            }
        )
    }
}
