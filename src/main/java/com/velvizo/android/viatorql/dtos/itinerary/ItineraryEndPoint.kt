/*
 * Holds an itinerary end point, made of free text and two flags, and carries it through Android
 * Parcels and kotlinx serialization. ItineraryEndPointSerializer builds it through the seen0
 * constructor. The Parcel constructor and writeToParcel must read and write the same three values
 * in the same order: a string, then two ints that stand for the booleans.
 */
package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ItineraryEndPointSerializer

@Serializable(with = ItineraryEndPointSerializer::class)
data class ItineraryEndPoint(val text: String = "",val isAccommodation: Boolean = false, val isMultipleEndPoints: Boolean = false): Parcelable {
    // Used by ItineraryEndPointSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(text: String?, seen0: Int, isAccommodation: Boolean?, isMultipleEndPoints: Boolean?) : this(
        text = if ((seen0 and 1) == 0) "" else text!!,
        isAccommodation = if ((seen0 and 2) == 0) false else isAccommodation!!,
        isMultipleEndPoints = if ((seen0 and 4) == 0) false else isMultipleEndPoints!!,
    )


    /**
     * Reads values in writeToParcel's order. A null string comes back as the empty default, and
     * any int other than 1 reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt() == 1,
        parcel.readInt() == 1,) {
    }

    override fun toString(): String = buildString {
        append("ItineraryEndPoint(")
        append("text=")
        append(text)
        append(", ")
        append("isAccommodation=")
        append(isAccommodation)
        append(", ")
        append("isMultipleEndPoints=")
        append(isMultipleEndPoints)
        append(")")
    }




    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 so that the Parcel constructor's == 1 test restores them.
     * Changing this order breaks every reader of the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
            parcel.writeInt(if ( isAccommodation) 1 else 0)
            parcel.writeInt(if ( isMultipleEndPoints) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryEndPoint> = object : Parcelable.Creator<ItineraryEndPoint> {
            override fun createFromParcel(parcel: Parcel): ItineraryEndPoint {
                return ItineraryEndPoint(parcel)
            }

            override fun newArray(size: Int): Array<ItineraryEndPoint?> {
                return arrayOfNulls(size)
            }
        }
    }




}
