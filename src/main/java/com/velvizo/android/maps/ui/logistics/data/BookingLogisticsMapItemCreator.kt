/*
 * Rebuilds a BookingLogisticsMapItem from a parcel, reading fields in the order its writeToParcel
 * writes them: title, subtitle, location, point type, then the preselected flag as an int.
 */
package com.velvizo.android.maps.ui.logistics.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem.BookingLogisticsMapItem
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

class BookingLogisticsMapItemCreator : Parcelable.Creator<BookingLogisticsMapItem> {
    override fun createFromParcel(parcel: Parcel): BookingLogisticsMapItem {
        // Each !! throws if that value was written as null, so an incomplete parcel fails here
        // instead of yielding a partial item; any nonzero int reads as preselected.
        return BookingLogisticsMapItem(
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            latLng = parcel.readParcelable<LatLng>(
                BookingLogisticsMapItem::class.java.classLoader
            )!!,
            pointType = parcel.readParcelable<BookingTravelInfo.TravelPoint.PointType>(
                BookingLogisticsMapItem::class.java.classLoader
            )!!,
            isPreselected = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<BookingLogisticsMapItem?> = arrayOfNulls(size)
}
