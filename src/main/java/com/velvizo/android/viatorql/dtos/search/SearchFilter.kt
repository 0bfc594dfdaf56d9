@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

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
    {
        // Used by AdditionalFiltersSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, values: List<*>?) : this(
            values = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AdditionalFiltersSerializer.descriptor); values as List<AdditionalFilterValue> },
        )

        companion object {
            // Element serializers in descriptor order, as AdditionalFiltersSerializer reads them (it uses 0).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AdditionalFilterValue>>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = DateRangeSerializer::class)
    @Parcelize
    data class DateRange(
        val startDate: LocalDate?,
        val endDate: LocalDate?
    ) : SearchFilter()
    {
        // Used by DateRangeSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, startDate: LocalDate?, endDate: LocalDate?) : this(
            startDate = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, DateRangeSerializer.descriptor); startDate },
            endDate = endDate,
        )
    }

    @Serializable(with = DurationsSerializer::class)
    @Parcelize
    data class Durations(
        val values: List<DurationFilterValue>
    ) : SearchFilter()
    {
        // Used by DurationsSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, values: List<*>?) : this(
            values = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DurationsSerializer.descriptor); values as List<DurationFilterValue> },
        )

        companion object {
            // Element serializers in descriptor order, as DurationsSerializer reads them (it uses 0).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<DurationFilterValue>>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = LanguagesSerializer::class)
    @Parcelize
    data class Languages(
        val values: List<LanguageFilterValue>
    ) : SearchFilter()
    {
        // Used by LanguagesSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, values: List<*>?) : this(
            values = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, LanguagesSerializer.descriptor); values as List<LanguageFilterValue> },
        )

        companion object {
            // Element serializers in descriptor order, as LanguagesSerializer reads them (it uses 0).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<LanguageFilterValue>>() as KSerializer<Any> },
            )
        }
    }

    /**
     * Only minimumPermitted must be present; any of the other three bounds may be null.
     */
    @Serializable(with = PriceRangeSerializer::class)
    @Parcelize
    data class PriceRange(
        val minimumPermitted: Int,
        val minimumSelected: Int?,
        val maximumPermitted: Int?,
        val maximumSelected: Int?
    ) : SearchFilter()
    {
        // Used by PriceRangeSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, minimumPermitted: Int?, minimumSelected: Int?, maximumPermitted: Int?, maximumSelected: Int?) : this(
            minimumPermitted = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, PriceRangeSerializer.descriptor); minimumPermitted!! },
            minimumSelected = minimumSelected,
            maximumPermitted = maximumPermitted,
            maximumSelected = maximumSelected,
        )
    }

    @Serializable(with = RatingsSerializer::class)
    @Parcelize
    data class Ratings(
        val values: List<RatingFilterValue>
    ) : SearchFilter()
    {
        // Used by RatingsSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, values: List<*>?) : this(
            values = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, RatingsSerializer.descriptor); values as List<RatingFilterValue> },
        )

        companion object {
            // Element serializers in descriptor order, as RatingsSerializer reads them (it uses 0).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<RatingFilterValue>>() as KSerializer<Any> },
            )
        }
    }
}
