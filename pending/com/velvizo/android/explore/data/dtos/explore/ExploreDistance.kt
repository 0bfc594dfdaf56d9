package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ExploreDistanceSerializer

/**
 * Each unit is nullable on its own, so either may be absent.
 */
@Serializable(with = ExploreDistanceSerializer::class)
@Parcelize
internal data class ExploreDistance(
    val kilometres: Int?,
    val miles: Int?
) : Parcelable
