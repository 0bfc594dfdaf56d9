package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerializableAnnotation

/**
 * Both fields are nullable but neither has a default value.
 */
@Parcelize
@SerializableAnnotation
data class SearchResultSource(
    val candidateSourceRef: String?,
    val candidateGeneratorScore: Double?
) : Parcelable
