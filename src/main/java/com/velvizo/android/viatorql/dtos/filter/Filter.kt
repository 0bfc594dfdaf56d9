@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import com.velvizo.android.common.FilterTimeOfDay
import unnamed.SpecialFilter

@Serializable
sealed class Filter : Parcelable {
    @Serializable(with = AttractionSerializer::class)
    @Parcelize
    data class Attraction(val tags: IdentifiableTags) : Filter()
    {
        // Used by AttractionSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: IdentifiableTags?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AttractionSerializer.descriptor); tags!! },
        )
    }
    @Serializable(with = CategorySerializer::class)
    @Parcelize
    data class Category(val tags: IdentifiableTags) : Filter()
    {
        // Used by CategorySerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: IdentifiableTags?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CategorySerializer.descriptor); tags!! },
        )
    }
    @Serializable(with = NearbySerializer::class)
    @Parcelize
    data class Nearby(val tags: IdentifiableTags) : Filter()
    {
        // Used by NearbySerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: IdentifiableTags?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, NearbySerializer.descriptor); tags!! },
        )
    }
    @Serializable(with = DurationSerializer::class)
    @Parcelize
    data class Duration(val tags: ValueTags<DurationTag>) : Filter()
    {
        // Used by DurationSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: ValueTags<DurationTag>?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DurationSerializer.descriptor); tags!! },
        )

        companion object {
            // Element serializers in descriptor order, as DurationSerializer reads them (it uses 0).
            @JvmField
            val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ValueTags<DurationTag>>() as KSerializer<*> },
            )
        }
    }
    @Serializable(with = LanguagesSerializer::class)
    @Parcelize
    data class Languages(val tags: ValueTags<LanguageTag>) : Filter()
    {
        // Used by LanguagesSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: ValueTags<LanguageTag>?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, LanguagesSerializer.descriptor); tags!! },
        )

        companion object {
            // Element serializers in descriptor order, as LanguagesSerializer reads them (it uses 0).
            @JvmField
            val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ValueTags<LanguageTag>>() as KSerializer<*> },
            )
        }
    }
    @Serializable(with = FilterPriceSerializer::class)
    @Parcelize
    data class Price(val header: String, val value: PriceTag) : Filter()
    {
        // Used by FilterPriceSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, header: String?, value: PriceTag?) : this(
            header = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, FilterPriceSerializer.descriptor); header!! },
            value = value!!,
        )
    }
    @Serializable(with = FilterRatingsSerializer::class)
    @Parcelize
    data class Ratings(val tags: ValueTags<RatingTag>) : Filter()
    {
        // Used by FilterRatingsSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: ValueTags<RatingTag>?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, FilterRatingsSerializer.descriptor); tags!! },
        )

        companion object {
            // Element serializers in descriptor order, as FilterRatingsSerializer reads them (it uses 0).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ValueTags<RatingTag>>() as KSerializer<Any> },
            )
        }
    }
    @Serializable(with = TimeOfDaySerializer::class)
    @Parcelize
    data class TimeOfDay(val tags: ValueTags<FilterTimeOfDay>) : Filter()
    {
        // Used by TimeOfDaySerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: ValueTags<FilterTimeOfDay>?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, TimeOfDaySerializer.descriptor); tags!! },
        )

        companion object {
            // Element serializers in descriptor order, as TimeOfDaySerializer reads them (it uses 0).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ValueTags<FilterTimeOfDay>>() as KSerializer<Any> },
            )
        }
    }
    @Serializable(with = FilterSpecialSerializer::class)
    @Parcelize
    data class Special(val tags: ValueTags<SpecialFilter>) : Filter()
    {
        // Used by FilterSpecialSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: ValueTags<SpecialFilter>?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, FilterSpecialSerializer.descriptor); tags!! },
        )

        companion object {
            // Element serializers in descriptor order, as FilterSpecialSerializer reads them (it uses 0).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ValueTags<SpecialFilter>>() as KSerializer<Any> },
            )
        }
    }
    @Serializable(with = FilterSpecialPriceSerializer::class)
    @Parcelize
    data class SpecialPrice(val tags: ValueTags<SpecialFilter>) : Filter()
    {
        // Used by FilterSpecialPriceSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, tags: ValueTags<SpecialFilter>?) : this(
            tags = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, FilterSpecialPriceSerializer.descriptor); tags!! },
        )

        companion object {
            // Element serializers in descriptor order, as FilterSpecialPriceSerializer reads them (it uses 0).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ValueTags<SpecialFilter>>() as KSerializer<Any> },
            )
        }
    }
}
