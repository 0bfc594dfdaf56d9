/*
 * Models a point on the logistics map as a sealed parcelable type with two variants that share a
 * title, subtitle and location. The booking variant also carries a travel point type and a
 * preselected flag; the other carries a start/end flag. Each variant writes itself field by field
 * and names a separate Creator class that must read those fields back in the same order.
 */
package com.velvizo.android.maps.ui.logistics.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

@Keep
sealed class LogisticsMapItem : Parcelable {

    abstract val title: String
    abstract val subtitle: String
    abstract val latLng: LatLng

    data class BookingLogisticsMapItem(
        override val title: String,
        override val subtitle: String,
        override val latLng: LatLng,
        val pointType: BookingTravelInfo.TravelPoint.PointType,
        val isPreselected: Boolean
    ) : LogisticsMapItem() {

        override fun describeContents() = 0

        /**
         * This write order is what BookingLogisticsMapItemCreator reads, so adding or moving a
         * field means changing both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeParcelable(latLng, flags)
            dest.writeParcelable(pointType, flags)
            // Booleans travel as 1 or 0; the creator treats any nonzero value as true.
            dest.writeInt(if (isPreselected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookingLogisticsMapItem> = BookingLogisticsMapItemCreator()
        }
    }

    data class PdpLogisticsMapItem(
        override val title: String,
        override val subtitle: String,
        override val latLng: LatLng,
        val isStartEnd: Boolean
    ) : LogisticsMapItem() {

        override fun describeContents() = 0

        /**
         * This must stay in step with PdpLogisticsMapItemCreator; there the start/end flag is read
         * last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeParcelable(latLng, flags)
            dest.writeInt(if (isStartEnd) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PdpLogisticsMapItem> = PdpLogisticsMapItemCreator()
        }
    }
}
