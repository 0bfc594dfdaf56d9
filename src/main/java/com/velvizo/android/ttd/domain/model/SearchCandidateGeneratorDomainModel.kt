/*
 * Describes one search candidate generator and writes it to a Parcel: name, source reference,
 * success as 1 or 0, then the metadata inline.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class SearchCandidateGeneratorDomainModel(
    val name: String,
    val candidateSourceRef: String,
    val isSuccess: Boolean,
    val metaData: SearchPipelineMetaDataAttributesDomainModel
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(candidateSourceRef)
        dest.writeInt(if (isSuccess) 1 else 0)
        // Metadata is written in place without a class name, so the reader must already know its
        // type.
        metaData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCandidateGeneratorDomainModel> =
            ParcelCreator<SearchCandidateGeneratorDomainModel>(21)
    }
}
