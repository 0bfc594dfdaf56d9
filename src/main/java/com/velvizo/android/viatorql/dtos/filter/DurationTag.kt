@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.DurationTagSerializer2
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Either bound may be null, and nothing here checks that from is at most to.
 */
@Parcelize
@Serializable(with = DurationTagSerializer2::class)
data class DurationTag(
    val from: Int?,
    val to: Int?
) : Parcelable
{
    // Used by DurationTagSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, from: Int?, to: Int?) : this(
        from = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, DurationTagSerializer2.descriptor); from },
        to = to,
    )
}
