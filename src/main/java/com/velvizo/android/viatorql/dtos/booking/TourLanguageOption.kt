package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator

/**
 * How a tour is offered in a language: written material, audio, or a live guide. UNKNOWN for any
 * other service. Parcelled by name (ParcelableCreator kind 6).
 */
@Keep
@Serializable
enum class TourLanguageOption : Parcelable {
    WRITTEN,
    AUDIO,
    GUIDE,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TourLanguageOption> = ParcelableCreator<TourLanguageOption>(6)
    }
}
