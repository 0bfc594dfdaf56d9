/*
 * Holds eight nullable strings, is parcelable, and is serialized through DebugInfoSerializer2, and
 * its secondary constructor checks a presence mask before building an instance.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.DebugInfoSerializer2
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask test with 0xff needs all eight bits set, so every property must have been read even
 * though each may be null: seen0 = 0x7f, with modelVersion missing, throws, while 0xff passes and
 * copies the values unchanged.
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
{
    // Used by DebugInfoSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, sourceStrategy: String?, resolvedStrategy: String?, criteria: String?, sourceOfTruth: String?, treatment: String?, fallbackUsed: String?, fallbackReason: String?, modelVersion: String?) : this(
        sourceStrategy = kotlin.run { if (0xff != (seen0 and 0xff)) throwMissingFieldException(seen0, 0xff, DebugInfoSerializer2.descriptor); sourceStrategy },
        resolvedStrategy = resolvedStrategy,
        criteria = criteria,
        sourceOfTruth = sourceOfTruth,
        treatment = treatment,
        fallbackUsed = fallbackUsed,
        fallbackReason = fallbackReason,
        modelVersion = modelVersion,
    )
}
