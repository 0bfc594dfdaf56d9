package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator2

/**
 * Which explore feed a response is for. UNKNOWN stands for a feed the app doesn't know. Parcelled
 * by name (MultiParcelCreator2 variant 11).
 */
@Keep
@Serializable
enum class ExploreType : Parcelable {
    EXPLORE,
    EXPLORE_IN_DESTINATION,
    EXPLORE_WITH_GEO,
    EXPLORE_WITH_BOOKING,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ExploreType> = MultiParcelCreator2(11) as Parcelable.Creator<ExploreType>
    }
}
