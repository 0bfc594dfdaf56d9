package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory

/**
 * Whether entry to an itinerary stop is included in the price, not included, or free. Parcelled by
 * name (ParcelCreatorFactory type 8).
 */
@Keep
@Serializable
enum class Admission : Parcelable {
    INCLUDED,
    NOT_INCLUDED,
    FREE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Admission> = ParcelCreatorFactory<Admission>(8)

        @JvmField
        val cachedSerializer: Lazy<KSerializer<Admission>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
