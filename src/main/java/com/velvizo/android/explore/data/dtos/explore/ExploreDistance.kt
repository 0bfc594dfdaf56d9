@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ExploreDistanceSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Each unit is nullable on its own, so either may be absent.
 */
@Serializable(with = ExploreDistanceSerializer::class)
@Parcelize
data class ExploreDistance(
    val kilometres: Int?,
    val miles: Int?
) : Parcelable
{
    // Used by ExploreDistanceSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, kilometres: Int?, miles: Int?) : this(
        kilometres = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ExploreDistanceSerializer.descriptor); kilometres },
        miles = miles,
    )
}
