/*
 * Rebuilds a PdpLogisticsMapItem from a parcel in the order its writeToParcel uses: title,
 * subtitle, location, then the start/end flag, where any nonzero int means true.
 */
package com.velvizo.android.maps.ui.logistics.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem.PdpLogisticsMapItem

class PdpLogisticsMapItemCreator : Parcelable.Creator<PdpLogisticsMapItem> {
    override fun createFromParcel(parcel: Parcel): PdpLogisticsMapItem {
        // A string or location written as null makes the matching !! throw.
        return PdpLogisticsMapItem(
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            latLng = parcel.readParcelable<LatLng>(
                PdpLogisticsMapItem::class.java.classLoader
            )!!,
            isStartEnd = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<PdpLogisticsMapItem?> = arrayOfNulls(size)
}
