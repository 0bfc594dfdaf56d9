/*
 * Rebuilds an End point type by letting EndPointType's own creator read its data from the parcel,
 * then wraps the result; newArray returns arrays of nulls.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class TravelPointEndCreator : Parcelable.Creator<BookingTravelInfo.TravelPoint.PointType.End> {
    
    override fun createFromParcel(parcel: Parcel): BookingTravelInfo.TravelPoint.PointType.End {
        // Consumes the parcel at its current position, with no header of its own.
        val endPointType: BookingTravelInfo.TravelPoint.EndPointType = BookingTravelInfo.TravelPoint.EndPointType.CREATOR.createFromParcel(parcel)
        
        return BookingTravelInfo.TravelPoint.PointType.End(endPointType)
    }
    
    override fun newArray(size: Int): Array<BookingTravelInfo.TravelPoint.PointType.End?> {
        return arrayOfNulls(size)
    }
}
