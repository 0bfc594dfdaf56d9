/*
 * Rebuilds a travel-point start from a Parcel: a StartPointType followed by an int flag in which
 * any non-zero value means true.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class TravelPointStartCreator : Parcelable.Creator<BookingTravelInfo.TravelPoint.PointType.Start> {
    override fun createFromParcel(source: Parcel): BookingTravelInfo.TravelPoint.PointType.Start {
        // Kotlin evaluates arguments left to right, so the start point type is read before the
        // flag, matching the parcel order.
        return BookingTravelInfo.TravelPoint.PointType.Start(
            BookingTravelInfo.TravelPoint.StartPointType.CREATOR.createFromParcel(source),
            source.readInt() != 0
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingTravelInfo.TravelPoint.PointType.Start>(size)
}
