package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchPipelineMetaDataAttributesSerializer

/**
 * Nullable fields have no defaults, so default decoding still needs them present, even as null.
 */
@Serializable(with = SearchPipelineMetaDataAttributesSerializer::class)
@Parcelize
data class SearchPipelineMetaDataAttributes(
    val pipelineStageRef: String?,
    val strategy: String,
    val executionTime: Int?,
    val properties: String?
) : Parcelable
