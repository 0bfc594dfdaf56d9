/*
 * Converts the GraphQL PricingInfoAttributes fragment into the app's PricingInfo. Price fragments
 * go through MoneyMapper.fromPrice. The extra-charges block's money fragments go through toMoney.
 * The schema enum is mapped onto the app's PricingType. toPricingInfo is a shorthand that
 * delegates to map.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.PricingType

/**
 * The PricingInfoAttributes fragment as the app's PricingInfo. The fragment selects neither
 * priceVariesByGroupSize nor specialOfferEndDate, so both stay null.
 */
object PricingInfoMapper {
    /**
     * Each optional fragment field maps to null when it is absent, while fromPrice is read without
     * a null check.
     */
    fun map(pricing: PricingInfoAttributes): PricingInfo = PricingInfo(
        fromPrice = MoneyMapper.fromPrice(pricing.fromPrice.priceAttributes),
        hasSpecialOffer = pricing.hasSpecialOffer,
        specialsDescription = pricing.specialsDescription?.text,
        amountSaved = pricing.amountSaved?.let { MoneyMapper.fromPrice(it.priceAttributes) },
        comparisonPrice = pricing.comparisonPrice?.let { MoneyMapper.fromPrice(it.priceAttributes) },
        pricingType = when (pricing.pricingType) {
            PricingTypeEnum.UNIT -> PricingType.UNIT
            PricingTypeEnum.TRAVELLER_BY_AGE_BAND -> PricingType.TRAVELLER_BY_AGE_BAND
            // safeValueOf turns a raw value the enum lacks into UNKNOWN__, which lands here as
            // PricingType.UNKNOWN.
            PricingTypeEnum.UNKNOWN__ -> PricingType.UNKNOWN
        },
        maxTravelersPerUnit = pricing.maxTravelersPerUnit,
        priceWithExtraCharges = pricing.fromPriceWithExtraCharges?.productPriceWithExtraChargesAttributes?.let {
            // Built only when both fromPriceWithExtraCharges and its attributes fragment are
            // present.
            PriceWithExtraCharges(
                amount = toMoney(it.amount.moneyAttributes),
                extraCharges = toMoney(it.extraCharges.moneyAttributes),
                amountPlusExtraCharges = toMoney(it.amountPlusExtraCharges.moneyAttributes),
                isVisible = it.visible,
            )
        },
        comparisonPricePlusExtraCharges = pricing.comparisonPricePlusExtraCharges?.let { MoneyMapper.fromPrice(it.priceAttributes) },
        priceVariesByGroupSize = null,
        specialOfferEndDate = null,
    )

    /**
     * For example, amount 25 with a currency whose code is "EUR" gives Money(25, "EUR").
     */
    private fun toMoney(money: MoneyAttributes): Money = Money(money.amount, money.currency.currencyCode)
}

fun PricingInfoAttributes.toPricingInfo(): PricingInfo = PricingInfoMapper.map(this)
