/*
 * Holds a name, an optional SearchMetaProperty list that defaults to null, and a
 * SearchPipelineMetaDataAttributes. It is Parcelable through @Parcelize and serializable with
 * kotlinx.serialization.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SearchRanker(
    val name: String,
    val metaProperties: List<SearchMetaProperty>? = null,
    val metaData: SearchPipelineMetaDataAttributes
) : Parcelable
