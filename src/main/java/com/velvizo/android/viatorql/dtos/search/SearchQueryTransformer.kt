@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchQueryTransformerSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Same shape as SearchMixer; changing the shared metadata type affects both.
 */
@Serializable(with = SearchQueryTransformerSerializer::class)
@Parcelize
data class SearchQueryTransformer(
    val name: String,
    val metaData: SearchPipelineMetaDataAttributes
) : Parcelable
{
    // Used by SearchQueryTransformerSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, name: String?, metaData: SearchPipelineMetaDataAttributes?) : this(
        name = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, SearchQueryTransformerSerializer.descriptor); name!! },
        metaData = metaData!!,
    )
}
