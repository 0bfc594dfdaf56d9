package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.bba

/**
 * Type, header and sections have no defaults, so each must be supplied.
 */
@Serializable
@bba
@Parcelize
internal data class ExploreResponse(
    val type: ExploreType,
    val header: ExploreHeader,
    val sections: List<Parcelable>
) : Parcelable
