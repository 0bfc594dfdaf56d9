/*
 * Holds optional discount percentages for four age bands and can travel both as a
 * kotlinx-serialization value and as an Android Parcelable. Each field is written as an int
 * presence flag, followed by the double only when it is present, in the order infant, youth,
 * child, senior. The reader used by CREATOR must consume the fields in that same order.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import unnamed.ParcelableCreator

@Serializable
@Keep
data class AgeBandDiscountPercentages(
    val infantDiscountPercentage: Double?,
    val youthDiscountPercentage: Double?,
    val childDiscountPercentage: Double?,
    val seniorDiscountPercentage: Double?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeBandDiscountPercentages> = ParcelableCreator(11)
    }

    /**
     * Returns 0 because the parcel carries only numbers and no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        infantDiscountPercentage
            .also {
                // Example: a null youth value writes only 0, while a youth value of 15.0 writes 1
                // followed by 15.0.
                dest.writeInt(if (it == null) 0 else 1)
                if (it != null) dest.writeDouble(it)
            }
        youthDiscountPercentage
            .also {
                dest.writeInt(if (it == null) 0 else 1)
                if (it != null) dest.writeDouble(it)
            }
        childDiscountPercentage
            .also {
                dest.writeInt(if (it == null) 0 else 1)
                if (it != null) dest.writeDouble(it)
            }
        seniorDiscountPercentage
            .also {
                dest.writeInt(if (it == null) 0 else 1)
                if (it != null) dest.writeDouble(it)
            }
    }
}
