package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator

/**
 * How travellers reach a product's start: picked up, picked up or meeting there, meeting at the
 * departure point, or as the operator decides. Parcelled by name (ParcelableCreator kind 21).
 */
@Keep
@Serializable
enum class TravelerPickup : Parcelable {
    PICKUP_OFFERED,
    PICKUP_AND_MEET,
    MEET_AT_DEPARTURE,
    VENDOR_DISCRETION;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TravelerPickup> = ParcelableCreator<TravelerPickup>(21)
    }
}
