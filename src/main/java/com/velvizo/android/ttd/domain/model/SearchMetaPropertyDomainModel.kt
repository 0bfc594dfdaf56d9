/*
 * Holds one key and value pair of search metadata and writes both strings to a Parcel, key first,
 * which is the order the creator must read them in.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class SearchMetaPropertyDomainModel(
    val key: String,
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMetaPropertyDomainModel> =
            ParcelCreator<SearchMetaPropertyDomainModel>(24)
    }
}
