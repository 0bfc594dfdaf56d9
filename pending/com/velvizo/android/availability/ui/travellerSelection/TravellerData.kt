package com.velvizo.android.availability.ui.travellerSelection

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator
import kotlinx.serialization.Serializable
import unnamed.TravellerDataSerializer

@Serializable(with = TravellerDataSerializer::class)
data class TravellerData(
    val totalTravellers: Int = 0,
    val minimumTravellers: Int = 1,
    val adultRequired: Boolean = false,
    val items: List<Parcelable> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator<TravellerData>(22)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(totalTravellers)
        dest.writeInt(minimumTravellers)
        dest.writeInt(if (adultRequired) 1 else 0)
        // Item count first, then each item
        dest.writeInt(items.size)
        // An empty list writes only the zero count. writeParcelable records each item's class, so
        // items of different Parcelable types can be read back.
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
    }
}
