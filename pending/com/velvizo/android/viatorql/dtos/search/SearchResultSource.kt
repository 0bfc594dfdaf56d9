package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchResultSourceSerializer

/**
 * Both fields are nullable but neither has a default value.
 */
@Parcelize
@Serializable(with = SearchResultSourceSerializer::class)
data class SearchResultSource(
    val candidateSourceRef: String?,
    val candidateGeneratorScore: Double?
) : Parcelable
