package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory

/**
 * A traveller's age band. UNKNOWN stands for a band the app doesn't know. Parcelled by name
 * (ParcelCreatorFactory type 11).
 */
@Keep
@Serializable
enum class AgeGroup : Parcelable {
    INFANT,
    CHILD,
    YOUTH,
    ADULT,
    SENIOR,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AgeGroup> = ParcelCreatorFactory<AgeGroup>(11)
    }
}
