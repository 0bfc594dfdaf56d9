/*
 * Holds a nullable region string and a nullable session-replay flag, readable through
 * kotlinx.serialization and writable to an Android Parcel.
 */
package com.velvizo.android.viatorql.dtos.location

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator2
import kotlinx.serialization.Serializable

@Serializable
data class NearbyLocationResponse(
    val region: String?,
    val sessionReplayAllowed: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(region)
        // A null flag is written as a single 0, and a present flag as 1 followed by 1 or 0, so
        // true becomes the ints 1, 1.
        if (sessionReplayAllowed == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (sessionReplayAllowed) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("unused", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<NearbyLocationResponse> =
            ParcelableCreator2<NearbyLocationResponse>(27)
    }
}
