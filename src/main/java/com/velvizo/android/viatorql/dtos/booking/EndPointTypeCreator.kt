/*
 * Rebuilds an EndPointType enum constant from its name in a Parcel. A null string fails at the !!,
 * and an unknown name makes valueOf throw IllegalArgumentException.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class EndPointTypeCreator: Parcelable.Creator<BookingTravelInfo.TravelPoint.EndPointType> {
    override fun createFromParcel(parcel: Parcel): BookingTravelInfo.TravelPoint.EndPointType = BookingTravelInfo.TravelPoint.EndPointType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<BookingTravelInfo.TravelPoint.EndPointType?> {
        return kotlin.arrayOfNulls<BookingTravelInfo.TravelPoint.EndPointType>(size)
    }
}
