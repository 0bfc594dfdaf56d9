package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.DispatchingParcelCreator

/**
 * Why checking a product's availability failed: no such product, a traveller mix the product
 * doesn't take, or anything else. Parcelled by name (DispatchingParcelCreator kind 0).
 */
@Keep
enum class CheckAvailabilityErrorType : Parcelable {
    PRODUCT_NOT_FOUND,
    INVALID_PAX,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CheckAvailabilityErrorType> = DispatchingParcelCreator<CheckAvailabilityErrorType>(0)
    }
}
