package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator2
import unnamed.formatTimeRange

/**
 * A band of the day a search can be filtered by. UNKNOWN stands for a band the app doesn't know.
 * Parcelled by name (MultiParcelCreator2 variant 22).
 */
@Keep
@Serializable
enum class FilterTimeOfDay : Parcelable {
    MORNING,
    AFTERNOON,
    EVENING,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FilterTimeOfDay> = MultiParcelCreator2(22) as Parcelable.Creator<FilterTimeOfDay>

        /** The band's hours, e.g. "6am-12pm" for MORNING. */
        fun display(timeOfDay: FilterTimeOfDay): String = formatTimeRange(timeOfDay, timeOfDay)
    }
}
