/*
 * Shelf of Attraction items keyed by an ExploreSectionId; unlike ExplorePivotShelf its title may
 * not be null, and it is serializable and parcelable.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.Attraction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AttractionShelf(
    val id: ExploreSectionId,
    val title: String,
    val attractions: List<Attraction>,
) : Parcelable
