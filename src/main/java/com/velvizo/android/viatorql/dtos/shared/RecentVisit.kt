/*
 * Stores what identifies a recent visit: attraction and destination ids, the search term, names,
 * optional product counts and the applied filters. RecentVisitSerializer decodes it through the
 * secondary constructor, and being Parcelable lets it travel between Android components.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.search.AppliedFilters
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RecentVisitSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0xff spans all 8 properties, so each must have been read. The five non-null ones,
 * appliedFilters included, are then unwrapped with !!, while parentName and the two counts may
 * stay null.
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
{
    // Used by RecentVisitSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, attractionId: String?, destinationId: String?, searchTerm: String?, name: String?, parentName: String?, productCount: Int?, roundedProductCount: String?, appliedFilters: AppliedFilters?) : this(
        attractionId = kotlin.run { if (0xff != (seen0 and 0xff)) throwMissingFieldException(seen0, 0xff, RecentVisitSerializer.descriptor); attractionId!! },
        destinationId = destinationId!!,
        searchTerm = searchTerm!!,
        name = name!!,
        parentName = parentName,
        productCount = productCount,
        roundedProductCount = roundedProductCount,
        appliedFilters = appliedFilters!!,
    )
}
