/*
 * Restores a StartPointType from its stored constant name. A null string throws at the !!, and a
 * name that matches no constant makes valueOf throw.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class StartPointTypeCreator : Parcelable.Creator<BookingTravelInfo.TravelPoint.StartPointType> {
    override fun createFromParcel(parcel: Parcel): BookingTravelInfo.TravelPoint.StartPointType =
        BookingTravelInfo.TravelPoint.StartPointType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<BookingTravelInfo.TravelPoint.StartPointType?> = arrayOfNulls(size)
}
