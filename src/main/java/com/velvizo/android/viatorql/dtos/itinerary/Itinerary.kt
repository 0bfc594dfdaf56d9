/*
 * Holds an itinerary's optional duration and its optional multi-day or single-day tour details,
 * and it can be serialized with kotlinx.serialization or passed through a Parcel.
 */
package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.serialization.Serializable
import unnamed.ParcelCreator2

@Keep
@Serializable
data class Itinerary
constructor(
    val itineraryDuration: ItineraryDuration? = null,
    val itineraryMultiDayTour: ItineraryMultiDayTour? = null,
    val itinerarySingleDayTour: ItinerarySingleDayTour? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The duration goes through writeParcelable, which writes its own null marker and class
        // name, unlike the two tours below.
        dest.writeParcelable(itineraryDuration, flags)
        // Each tour is preceded by an int flag, 0 for null and 1 for present, so a reader must
        // check the flag before reading the tour.
        if ((itineraryMultiDayTour == null)) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            itineraryMultiDayTour.writeToParcel(dest, flags)
        }
        if ((itinerarySingleDayTour == null)) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            itinerarySingleDayTour.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused", "LocalVariableName")
        @JvmField val CREATOR: Parcelable.Creator<Itinerary> = ParcelCreator2<Itinerary>(21)
    }
}
