/*
 * Shelf of ExploreBookingPivotItem entries keyed by an ExploreSectionId, with a nullable title,
 * serializable and parcelable.
 */
package com.velvizo.android.viatorql.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExplorePivotShelf(
    val id: ExploreSectionId,
    val title: String?,
    val items: List<ExploreBookingPivotItem>,
) : Parcelable
