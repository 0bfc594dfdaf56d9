/*
 * Carries the debug details of one free-text search pipeline run and flattens them into a Parcel.
 * Fields are written in declaration order, and nested models write themselves into the same
 * Parcel, so the creator must read them back in exactly this order.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator2
import unnamed.OverviewItemList

data class FreeTextSearchDebugInfoDomainModel(
    val activePipelineId: String?,
    val availablePipelines: OverviewItemList<String>?,
    val queryTransformer: SearchQueryTransformerDomainModel?,
    val candidateGenerators: OverviewItemList<SearchCandidateGeneratorDomainModel>?,
    val mixer: SearchMixerDomainModel?,
    val rankers: OverviewItemList<SearchRankerDomainModel>?,
    val executionTime: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activePipelineId)
        // writeStringList marks a null list itself, so unlike the fields below it needs no
        // presence flag.
        dest.writeStringList(availablePipelines)
        // Nullable values are preceded by a 0/1 presence flag
        if (queryTransformer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            queryTransformer.writeToParcel(dest, flags)
        }
        if (candidateGenerators == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so a reader knows how many generators follow; for
            // example, two generators give 1, 2, then both generators' fields.
            dest.writeInt(candidateGenerators.size)
            for (generator in candidateGenerators) {
                generator.writeToParcel(dest, flags)
            }
        }
        if (mixer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mixer.writeToParcel(dest, flags)
        }
        if (rankers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rankers.size)
            for (ranker in rankers) {
                ranker.writeToParcel(dest, flags)
            }
        }
        if (executionTime == null) {
            dest.writeInt(0)
            // Returning here is safe to the format because execution time is the last field
            // written.
            return
        }
        dest.writeInt(1)
        dest.writeInt(executionTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeTextSearchDebugInfoDomainModel> =
            MultiParcelCreator2(27) as Parcelable.Creator<FreeTextSearchDebugInfoDomainModel>
    }
}
