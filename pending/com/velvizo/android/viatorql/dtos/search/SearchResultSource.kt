package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable but neither has a default value.
 */
@Parcelize
@Serializable
data class SearchResultSource(
    val candidateSourceRef: String?,
    val candidateGeneratorScore: Double?
) : Parcelable
