package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PricingInfoSerializer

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
    fun getDisplayComparisonPrice(): Money? {
        // With extra charges this may return null even when comparisonPrice is set, because it
        // never falls back to comparisonPrice.
        return if (hasExtraCharges()) {
            comparisonPricePlusExtraCharges
        } else {
            comparisonPrice
        }
    }

    fun getDisplayFromPrice(): Money {
        return if (hasExtraCharges()) {
            // Falls back to fromPrice so callers always get a Money.
            priceWithExtraCharges?.amountPlusExtraCharges ?: fromPrice
        } else {
            fromPrice
        }
    }

    fun getDisplayPrice(): Money {
        return if (hasExtraCharges()) {
            priceWithExtraCharges?.amount ?: fromPrice
        } else {
            fromPrice
        }
    }

    /**
     * A null priceWithExtraCharges or a null isVisible counts as no extra charges.
     */
    fun hasExtraCharges() = priceWithExtraCharges?.isVisible == true

    /**
     * Whether or not any group size can be used to book this activity
     */
    fun allowsAnyGroupSize(): Boolean {
        // UNIT pricing limits group size only when maxTravelersPerUnit is positive. A null or zero
        // limit counts as allowing any group size.
        return !(pricingType == PricingType.UNIT && (maxTravelersPerUnit ?: 0) > 0)
    }
}
