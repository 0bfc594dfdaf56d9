package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.DebugInfoSerializer2

/**
 * All eight fields are nullable strings with no defaults and no parsing here.
 */
@Parcelize
@Serializable(with = DebugInfoSerializer2::class)
data class DebugInfo(
    val sourceStrategy: String?,
    val resolvedStrategy: String?,
    val criteria: String?,
    val sourceOfTruth: String?,
    val treatment: String?,
    val fallbackUsed: String?,
    val fallbackReason: String?,
    val modelVersion: String?
) : Parcelable
