/*
 * Holds the top-level explore result: its type, header and section list.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * None of these have defaults, so the generated serializer requires all three when decoding.
 */
@Serializable
@Parcelize
data class ExploreResponse(
    val type: ExploreType,
    val header: ExploreHeader,
    val sections: List<ExploreSection>
) : Parcelable
