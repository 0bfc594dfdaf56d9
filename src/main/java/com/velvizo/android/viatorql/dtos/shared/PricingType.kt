package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator

/**
 * How a product is priced: per unit or per traveller by age band. UNKNOWN for any other way.
 * Parcelled by name (MultiParcelCreator kind 27).
 */
@Keep
@Serializable
enum class PricingType : Parcelable {
    UNIT,
    TRAVELLER_BY_AGE_BAND,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PricingType> = MultiParcelCreator(27) as Parcelable.Creator<PricingType>

        @JvmField
        val serializerDelegate: Lazy<KSerializer<PricingType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
