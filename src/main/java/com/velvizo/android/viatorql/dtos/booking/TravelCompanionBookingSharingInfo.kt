/*
 * Pairs a travel companion with a maximum traveller count.
 * TravelCompanionBookingSharingInfoSerializer decodes it through the seen0 constructor, and
 * writeToParcel flattens it for CREATOR.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TravelCompanionBookingSharingInfoSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Mask 0x3 requires both elements, so seen0 = 0x1 throws MissingFieldException because
 * maxTravellers was not read.
 */
@Serializable(with = TravelCompanionBookingSharingInfoSerializer::class)
data class TravelCompanionBookingSharingInfo(
    val travelCompanion: TravelCompanion,
    val maxTravellers: Int,
) : Parcelable {
    // Used by TravelCompanionBookingSharingInfoSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, travelCompanion: TravelCompanion?, maxTravellers: Int?) : this(
        travelCompanion = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, TravelCompanionBookingSharingInfoSerializer.descriptor); travelCompanion!! },
        maxTravellers = maxTravellers!!,
    )


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelCompanionBookingSharingInfo> = ParcelableCreator(13)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The companion is written inline through its own writeToParcel, with no class name or
        // null marker. Its fields therefore come first, and the reading side must rebuild it
        // before reading maxTravellers.
        travelCompanion.writeToParcel(dest, flags)
        dest.writeInt(maxTravellers)
    }
}
