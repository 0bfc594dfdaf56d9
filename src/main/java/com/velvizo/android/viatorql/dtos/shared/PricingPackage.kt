package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.MultiParcelCreator

/**
 * How an availability option is priced, as the product's pricing type gives it. Parcelled by name
 * (MultiParcelCreator kind 26).
 */
@Keep
enum class PricingPackage : Parcelable {
    UNIT,
    TRAVELLER_BY_AGE_BAND;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PricingPackage> = MultiParcelCreator(26) as Parcelable.Creator<PricingPackage>
    }
}
