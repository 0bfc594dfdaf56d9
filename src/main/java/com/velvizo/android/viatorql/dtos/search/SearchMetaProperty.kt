@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchMetaPropertySerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable(with = SearchMetaPropertySerializer::class)
@Parcelize
data class SearchMetaProperty(
    val key: String,
    val value: String
) : Parcelable
{
    // Used by SearchMetaPropertySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, key: String?, value: String?) : this(
        key = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, SearchMetaPropertySerializer.descriptor); key!! },
        value = value!!,
    )
}
