package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TravelCompanionBookingSharingInfoSerializer

@Serializable(with = TravelCompanionBookingSharingInfoSerializer::class)
data class TravelCompanionBookingSharingInfo(
    val travelCompanion: TravelCompanion,
    val maxTravellers: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelCompanionBookingSharingInfo> = ParcelableCreator(13)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The companion is written inline without a null flag, ahead of maxTravellers. Readers
        // must consume it first.
        travelCompanion.writeToParcel(dest, flags)
        dest.writeInt(maxTravellers)
    }
}
