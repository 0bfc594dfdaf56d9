/*
 * Holds an activity's pricing and works out which prices to show. Decoding goes through
 * PricingInfoSerializer, which records each element it reads in the seen0 bitmask and then calls
 * the secondary constructor. That constructor checks the mask before it unwraps the required
 * values. Each of the three display getters branches on hasExtraCharges(), so
 * priceWithExtraCharges and its isVisible flag decide whether the extra-charge amounts or the
 * plain ones are shown. As a Parcelable, an instance can be put whole into an Android Bundle or
 * Intent.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PricingInfoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The secondary constructor's mask 0x7ff sets the low 11 bits, one per property, so decoding
 * throws unless all 11 elements were read, nullable ones included. Only after that check are
 * fromPrice and hasSpecialOffer unwrapped with !!, and the other nine pass through as given.
 */
@Parcelize
@Serializable(with = PricingInfoSerializer::class)
data class PricingInfo(
    val fromPrice: Money,
    val hasSpecialOffer: Boolean,
    val specialsDescription: String?,
    val amountSaved: Money?,
    val comparisonPrice: Money?,
    val pricingType: PricingType?,
    val maxTravelersPerUnit: Int?,
    val priceWithExtraCharges: PriceWithExtraCharges?,
    val comparisonPricePlusExtraCharges: Money?,
    val priceVariesByGroupSize: Boolean?,
    val specialOfferEndDate: LocalDate?
) : Parcelable {
    // Used by PricingInfoSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, fromPrice: Money?, hasSpecialOffer: Boolean?, specialsDescription: String?, amountSaved: Money?, comparisonPrice: Money?, pricingType: PricingType?, maxTravelersPerUnit: Int?, priceWithExtraCharges: PriceWithExtraCharges?, comparisonPricePlusExtraCharges: Money?, priceVariesByGroupSize: Boolean?, specialOfferEndDate: LocalDate?) : this(
        fromPrice = kotlin.run { if (0x7ff != (seen0 and 0x7ff)) throwMissingFieldException(seen0, 0x7ff, PricingInfoSerializer.descriptor); fromPrice!! },
        hasSpecialOffer = hasSpecialOffer!!,
        specialsDescription = specialsDescription,
        amountSaved = amountSaved,
        comparisonPrice = comparisonPrice,
        pricingType = pricingType,
        maxTravelersPerUnit = maxTravelersPerUnit,
        priceWithExtraCharges = priceWithExtraCharges,
        comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges,
        priceVariesByGroupSize = priceVariesByGroupSize,
        specialOfferEndDate = specialOfferEndDate,
    )

    /**
     * When extra charges are visible, this returns comparisonPricePlusExtraCharges even if it is
     * null, with no fallback to comparisonPrice. Otherwise it returns comparisonPrice, which may
     * also be null.
     */
    fun getDisplayComparisonPrice(): Money? {
        return if (hasExtraCharges()) {
            comparisonPricePlusExtraCharges
        } else {
            comparisonPrice
        }
    }

    /**
     * The result is never null: with visible extra charges it uses amountPlusExtraCharges, falling
     * back to fromPrice if that is null, and without them it is simply fromPrice.
     */
    fun getDisplayFromPrice(): Money {
        return if (hasExtraCharges()) {
            priceWithExtraCharges?.amountPlusExtraCharges ?: fromPrice
        } else {
            fromPrice
        }
    }

    /**
     * Branches the same way as getDisplayFromPrice but takes amount instead of
     * amountPlusExtraCharges, again falling back to fromPrice.
     */
    fun getDisplayPrice(): Money {
        return if (hasExtraCharges()) {
            priceWithExtraCharges?.amount ?: fromPrice
        } else {
            fromPrice
        }
    }

    /**
     * A null priceWithExtraCharges, or an isVisible that is false or null, gives false; comparing
     * with true turns the nullable result into a plain Boolean.
     */
    fun hasExtraCharges() = priceWithExtraCharges?.isVisible == true

    /**
     * Whether or not any group size can be used to book this activity
     */
    fun allowsAnyGroupSize(): Boolean {
        // Only UNIT pricing with a positive cap restricts group size. UNIT with
        // maxTravelersPerUnit 4 gives false, while UNIT with 0 or null, or any other or null
        // pricingType, gives true.
        return !(pricingType == PricingType.UNIT && (maxTravelersPerUnit ?: 0) > 0)
    }

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but all of them see
     * the first stored result. Each entry either delegates to
     * PricingInfoSerializer.childSerializers() at its own index or looks up a built-in serializer.
     */
    companion object {
        // Element serializers in descriptor order, as PricingInfoSerializer reads them (it uses 5).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { PricingInfoSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PricingInfoSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PricingInfoSerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<PricingType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PricingInfoSerializer.childSerializers()[7] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PricingInfoSerializer.childSerializers()[8] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PricingInfoSerializer.childSerializers()[10] as KSerializer<Any> },
        )
    }
}
