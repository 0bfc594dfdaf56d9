package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.TypedParcelCreator2

/**
 * How a tour starts: at one or several meeting points, by pickup, or either. UNKNOWN for any other
 * way. Parcelled by name (TypedParcelCreator2 kind 8).
 */
@Keep
@Serializable
enum class Variation : Parcelable {
    MULTIPLE_MEETING_POINT_ONLY,
    SINGLE_MEETING_POINT_ONLY,
    PICKUP_ONLY,
    PICKUP_OR_SINGLE_MEETING_POINT,
    PICKUP_OR_MULTIPLE_MEETING_POINT_AND_PICKUP,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variation> = TypedParcelCreator2(8)

        @JvmField
        val cachedSerializer: Lazy<KSerializer<Variation>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
