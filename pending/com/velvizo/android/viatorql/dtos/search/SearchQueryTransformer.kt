package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchQueryTransformerSerializer

/**
 * Same shape as SearchMixer; changing the shared metadata type affects both.
 */
@Serializable(with = SearchQueryTransformerSerializer::class)
@Parcelize
data class SearchQueryTransformer(
    val name: String,
    val metaData: SearchPipelineMetaDataAttributes
) : Parcelable
