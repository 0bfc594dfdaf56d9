package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ExploreHeaderSerializer

/**
 * Every field has a default; associations starts as an empty instance, not null.
 */
@Serializable(with = ExploreHeaderSerializer::class)
@Parcelize
internal data class ExploreHeader(
    val title: String? = null,
    val localizedLinkText: String? = null,
    val roundedLocalizedLinkText: String? = null,
    val associations: ExploreScreenAssociations? = ExploreScreenAssociations(),
    val sections: List<Parcelable> = emptyList()
) : Parcelable
