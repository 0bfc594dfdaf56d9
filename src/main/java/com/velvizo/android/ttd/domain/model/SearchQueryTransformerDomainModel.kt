/*
 * Pairs a name with its pipeline metadata and writes the name string first, then the metadata's
 * own fields inline, with no null marker because metaData cannot be null.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.TypedParcelCreator

data class SearchQueryTransformerDomainModel(
    val name: String,
    val metaData: SearchPipelineMetaDataAttributesDomainModel
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQueryTransformerDomainModel> = TypedParcelCreator(0)
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        metaData.writeToParcel(dest, flags)
    }
}
