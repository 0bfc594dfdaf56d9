/*
 * Describes a named search ranker with optional meta properties and required pipeline metadata. It
 * writes the name, then a 0/1 presence marker, then the property count and each property inline,
 * then the metadata fields.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.ReadOnlyValueList
import unnamed.TypedParcelCreator

data class SearchRankerDomainModel(
    val name: String,
    val metaProperties: ReadOnlyValueList<SearchMetaPropertyDomainModel>?,
    val metaData: SearchPipelineMetaDataAttributesDomainModel
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRankerDomainModel> = TypedParcelCreator(2)
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        val properties = metaProperties
        if (properties == null) {
            dest.writeInt(0)
        } else {
            // An empty list still writes 1 and then a size of 0, which keeps it distinct from
            // null, which writes only 0.
            dest.writeInt(1)
            dest.writeInt(properties.size)
            for (model in properties) {
                model.writeToParcel(dest, flags)
            }
        }
        metaData.writeToParcel(dest, flags)
    }
}
