/*
 * Holds the execution time, strategy and property text of one search pipeline stage, and writes
 * them into a Parcel field by field. hashCode and writeToParcel each cover all five fields, but
 * each uses its own order rather than the constructor's. Parcel data is positional, so a reader
 * must take the strings and the optional int back in exactly the writeToParcel order.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.ParcelCreator

data class SearchPipelineMetaDataAttributesDomainModel(
    val executionTime: Int?,
    val pipelineStageRef: String?,
    val strategy: String,
    val properties: String?,
    val formattedJsonProperties: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPipelineMetaDataAttributesDomainModel> = ParcelCreator(28)
    }

    override fun hashCode(): Int {
        var result = pipelineStageRef?.hashCode() ?: 0
        // With every nullable field null and strategy hashing to h, the result is h times 29791
        // (31 cubed), wrapping on Int overflow.
        result = result * 31 + strategy.hashCode()
        result = result * 31 + (executionTime?.hashCode() ?: 0)
        result = result * 31 + (properties?.hashCode() ?: 0)
        result = result * 31 + (formattedJsonProperties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SearchPipelineMetaDataAttributesDomainModel(pipelineStageRef=$pipelineStageRef, strategy=$strategy, " +
            "executionTime=$executionTime, properties=$properties, formattedJsonProperties=$formattedJsonProperties)"

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pipelineStageRef)
        dest.writeString(strategy)
        // A 0/1 marker tells whether the nullable value follows
        if (executionTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An executionTime of 42 writes the ints 1 and 42, while null writes only 0.
            dest.writeInt(executionTime)
        }
        dest.writeString(properties)
        dest.writeString(formattedJsonProperties)
    }
}
