package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.search.AppliedFilters
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RecentVisitSerializer

/**
 * productCount and roundedProductCount are separate nullable fields. Neither is derived from the
 * other here.
 */
@Parcelize
@Serializable(with = RecentVisitSerializer::class)
data class RecentVisit(
    val attractionId: String,
    val destinationId: String,
    val searchTerm: String,
    val name: String,
    val parentName: String?,
    val productCount: Int?,
    val roundedProductCount: String?,
    val appliedFilters: AppliedFilters,
) : Parcelable
