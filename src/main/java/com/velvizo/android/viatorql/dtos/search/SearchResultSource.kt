@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchResultSourceSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are nullable but neither has a default value.
 */
@Parcelize
@Serializable(with = SearchResultSourceSerializer::class)
data class SearchResultSource(
    val candidateSourceRef: String?,
    val candidateGeneratorScore: Double?
) : Parcelable
{
    // Used by SearchResultSourceSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, candidateSourceRef: String?, candidateGeneratorScore: Double?) : this(
        candidateSourceRef = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, SearchResultSourceSerializer.descriptor); candidateSourceRef },
        candidateGeneratorScore = candidateGeneratorScore,
    )
}
