package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerializableAnnotation

/**
 * Only metaProperties may be omitted; it defaults to null.
 */
@Parcelize
@SerializableAnnotation
data class SearchRanker(
    val name: String,
    val metaProperties: List<SearchMetaProperty>? = null,
    val metaData: SearchPipelineMetaDataAttributes
) : Parcelable
