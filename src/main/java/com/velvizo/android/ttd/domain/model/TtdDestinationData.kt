/*
 * Wraps a single destination name, which is the only value written to the Parcel, so a reader
 * takes back exactly one string.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.ParcelableCreator

data class TtdDestinationData(
    val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TtdDestinationData> = ParcelableCreator(29)
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
