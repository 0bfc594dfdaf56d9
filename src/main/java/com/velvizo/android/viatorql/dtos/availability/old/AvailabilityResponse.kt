/*
 * Models an availability response as a Rule of traveler limits and age-group rules plus a list of
 * per-date prices, all Parcelable and encoded through named external serializers. Each nested
 * class has a secondary constructor that takes a bitmask of decoded elements and nullable values,
 * which its serializer calls after reading. Inside that constructor, the mask check runs in the
 * first argument's block before any !!, so an absent element throws MissingFieldException rather
 * than a NullPointerException. The companion childSerializers arrays hold element serializers
 * created lazily, indexed by descriptor position.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalDateSerializer as DateSerializer
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both properties are non-null, and unlike the nested classes this class declares no seen-mask
 * constructor.
 */
@Serializable(with = AvailabilityResponseSerializer::class)
@Parcelize
data class AvailabilityResponse(
        val rule: Rule,
        val priceByCalendar: List<PriceByCalendar>
) : Parcelable {

    /**
     * In the seen-mask constructor, mask 0x3f covers six bits, so all six elements are required.
     * For example, seen0 = 0x3d gives 0x3d and 0x3f = 0x3d, which is not 0x3f, so it throws before
     * any !! runs. Bits above bit 5 are masked off and do not matter.
     */
    @Serializable(with = AgeGroupRuleSerializer::class)
    @Parcelize
    data class AgeGroupRule(
            val group: AgeGroup,
            val minAge: Int,
            val maxAge: Int,
            val minPerBooking: Int,
            val maxPerBooking: Int,
            val countableAsAdult: Boolean
    ) : Parcelable
    {
        // Used by AgeGroupRuleSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, group: AgeGroup?, minAge: Int?, maxAge: Int?, minPerBooking: Int?, maxPerBooking: Int?, countableAsAdult: Boolean?) : this(
            group = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, AgeGroupRuleSerializer.descriptor); group!! },
            minAge = minAge!!,
            maxAge = maxAge!!,
            minPerBooking = minPerBooking!!,
            maxPerBooking = maxPerBooking!!,
            countableAsAdult = countableAsAdult!!,
        )

        // With PUBLICATION, the initializer may run more than once if threads race on first
        // access, but every caller sees the single value that was published first.
        companion object {
            // Element serializers in descriptor order, as AgeGroupRuleSerializer reads them (it uses 0).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AgeGroup>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            )
        }
    }

    /**
     * Mask 0x3 requires both elements to be present, so price must appear in the input even though
     * its value may be null. Once the check passes, date is forced non-null with !!.
     */
    @Serializable(with = PriceByCalendarSerializer::class)
    @Parcelize
    data class PriceByCalendar(
            @Serializable(with = DateSerializer::class)
            val date: LocalDate,
            val price: Money?
    ) : Parcelable
    {
        // Used by PriceByCalendarSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, date: LocalDate?, price: Money?) : this(
            date = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, PriceByCalendarSerializer.descriptor); date!! },
            price = price,
        )
    }

    /**
     * Mask 0xff requires all eight elements to be present. date is the only nullable one and
     * passes through without !!, so it may be present with a null value. ageGroups is cast without
     * checking its element types, so a wrong element type would surface only when an item is used.
     */
    @Serializable(with = RuleSerializer::class)
    @Parcelize
    data class Rule(
            @Serializable(with = DateSerializer::class)
            val date: LocalDate?,
            val maximum: Int,
            val minimum: Int,
            val ageGroups: List<AgeGroupRule>,
            val requiresAdult: Boolean,
            val displayTravelers: Boolean,
            val minTravelers: Int,
            val maxTravelers: Int
    ) : Parcelable
    {
        // Used by RuleSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, date: LocalDate?, maximum: Int?, minimum: Int?, ageGroups: List<*>?, requiresAdult: Boolean?, displayTravelers: Boolean?, minTravelers: Int?, maxTravelers: Int?) : this(
            date = kotlin.run { if (0xff != (seen0 and 0xff)) throwMissingFieldException(seen0, 0xff, RuleSerializer.descriptor); date },
            maximum = maximum!!,
            minimum = minimum!!,
            ageGroups = ageGroups as List<AgeGroupRule>,
            requiresAdult = requiresAdult!!,
            displayTravelers = displayTravelers!!,
            minTravelers = minTravelers!!,
            maxTravelers = maxTravelers!!,
        )

        // Index 0 is taken from RuleSerializer.childSerializers() rather than from a type lookup,
        // so the date element uses whatever serializer that array holds at position 0.
        companion object {
            // Element serializers in descriptor order, as RuleSerializer reads them (it uses 3).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { RuleSerializer.childSerializers()[0] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AgeGroupRule>>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            )
        }
    }

    /**
     * Index 0 is null, so the serializer for rule is not supplied by this array; only position 1,
     * the price list, is filled here.
     */
    companion object {
        // Element serializers in descriptor order, as AvailabilityResponseSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PriceByCalendar>>() as KSerializer<Any> },
        )
    }
}
