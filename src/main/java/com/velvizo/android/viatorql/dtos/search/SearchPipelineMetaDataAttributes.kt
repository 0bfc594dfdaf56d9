/*
 * Four fields where only strategy is non-null, decoded by
 * SearchPipelineMetaDataAttributesSerializer via the secondary constructor. Its mask 0xf requires
 * all four element bits in seen0, so omitting even the nullable properties field throws
 * MissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchPipelineMetaDataAttributesSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The secondary constructor lists executionTime before pipelineStageRef, unlike the primary
 * constructor, so callers must pass its arguments in that order.
 */
@Serializable(with = SearchPipelineMetaDataAttributesSerializer::class)
@Parcelize
data class SearchPipelineMetaDataAttributes(
    val pipelineStageRef: String?,
    val strategy: String,
    val executionTime: Int?,
    val properties: String?
) : Parcelable
{
    // Used by SearchPipelineMetaDataAttributesSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, executionTime: Int?, pipelineStageRef: String?, strategy: String?, properties: String?) : this(
        pipelineStageRef = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, SearchPipelineMetaDataAttributesSerializer.descriptor); pipelineStageRef },
        strategy = strategy!!,
        executionTime = executionTime,
        properties = properties,
    )
}
