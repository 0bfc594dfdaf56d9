/*
 * Pairs an exact product count with the text shown for it and writes both to a Parcel, int first
 * and then string, in the order the creator reads them.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableTypeSwitch

data class ProductCount(
    val preciseCount: Int,
    val displayCount: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(preciseCount)
        dest.writeString(displayCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCount> =
            ParcelableTypeSwitch<ProductCount>(6)
    }
}
