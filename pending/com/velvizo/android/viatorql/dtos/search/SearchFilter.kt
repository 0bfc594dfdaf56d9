package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes subclasses polymorphically, using each fully qualified class name
 * as the type discriminator by default. Renaming or moving a subclass therefore breaks data
 * encoded earlier.
 */
@Serializable
sealed class SearchFilter : Parcelable {

    @Serializable(with = AdditionalFiltersSerializer::class)
    @Parcelize
    data class AdditionalFilters(
        val values: List<AdditionalFilterValue>
    ) : SearchFilter()

    @Serializable
    @Parcelize
    data class DateRange(
        val startDate: LocalDate?,
        val endDate: LocalDate?
    ) : SearchFilter()

    @Serializable
    @Parcelize
    data class Durations(
        val values: List<DurationFilterValue>
    ) : SearchFilter()

    @Serializable
    @Parcelize
    data class Languages(
        val values: List<LanguageFilterValue>
    ) : SearchFilter()

    /**
     * Only minimumPermitted must be present; any of the other three bounds may be null.
     */
    @Serializable
    @Parcelize
    data class PriceRange(
        val minimumPermitted: Int,
        val minimumSelected: Int?,
        val maximumPermitted: Int?,
        val maximumSelected: Int?
    ) : SearchFilter()

    @Serializable
    @Parcelize
    data class Ratings(
        val values: List<RatingFilterValue>
    ) : SearchFilter()
}
