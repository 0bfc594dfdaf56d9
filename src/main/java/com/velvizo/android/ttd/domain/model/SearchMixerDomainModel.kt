/*
 * Describes the search mixer by name and metadata; writeToParcel writes the name, then lets the
 * metadata write itself inline into the same Parcel with no class tag.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class SearchMixerDomainModel(
    val name: String,
    val metaData: SearchPipelineMetaDataAttributesDomainModel
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        metaData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMixerDomainModel> =
            ParcelCreator<SearchMixerDomainModel>(26)
    }
}
