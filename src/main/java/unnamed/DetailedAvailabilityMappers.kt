package unnamed

import com.velvizo.android.viatorql.dtos.availability.ExtraChargesCurrencyExchangeRate
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesItem
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesPrice
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import com.velvizo.android.viatorql.dtos.shared.PricingPackage

// The detailed availability answer's schema values as the app's, for the tour options mapping
// (MappingCollector 25).

/** The schema's pricing type as the app's pricing package; a type the app doesn't know has none, so its option is dropped. */
fun PricingTypeEnum.asPricingPackage(): PricingPackage? =
    when (this) {
        PricingTypeEnum.UNIT -> PricingPackage.UNIT
        PricingTypeEnum.TRAVELLER_BY_AGE_BAND -> PricingPackage.TRAVELLER_BY_AGE_BAND
        PricingTypeEnum.UNKNOWN__ -> null
    }

/** The schema's cancellation policy type as the app's; a type the app doesn't know has none, so the policy is dropped. */
fun CancellationPolicyType2.asCancellationPolicy(): CancellationPolicyType3? =
    when (this) {
        CancellationPolicyType2.FREE_CANCELLATION -> CancellationPolicyType3.FREE_CANCELLATION
        CancellationPolicyType2.NON_REFUNDABLE -> CancellationPolicyType3.NON_REFUNDABLE
        CancellationPolicyType2.PARTIALLY_REFUNDABLE -> CancellationPolicyType3.PARTIALLY_REFUNDABLE
        CancellationPolicyType2.UNKNOWN__ -> null
    }

/** The ExtraChargesSummaryAttributes fragment as the app's extra charges summary (currencies by their codes). */
fun ExtraChargesSummaryAttributes.toExtraChargesSummary(): ExtraChargesSummary =
    ExtraChargesSummary(
        items.map {
            val item = it.onExtraChargeItem.extraChargeItemAttributes
            ExtraChargesItem(
                item.name,
                item.overrideName,
                item.priceInOriginalCurrency.extraChargePriceAttributes.toExtraChargesPrice(),
                item.priceInTargetCurrency.extraChargePriceAttributes.toExtraChargesPrice(),
                item.priceInProductCurrency.extraChargePriceAttributes.toExtraChargesPrice(),
                item.numberOfUnits,
            )
        },
        totalPriceInTargetCurrency.extraChargePriceAttributes.toExtraChargesPrice(),
        totalPriceInProductCurrency.extraChargePriceAttributes.toExtraChargesPrice(),
        currencyExchangeRates.orEmpty().map {
            val rate = it.onExtraChargesCurrencyExchangeRate.extraChargesCurrencyExchangeRateAttributes
            ExtraChargesCurrencyExchangeRate(rate.fromCurrency.currencyCode, rate.toCurrency.currencyCode, rate.rate)
        },
        canComputeAllCharges,
        visible,
        inDestinationFeesText,
    )

private fun ExtraChargePriceAttributes.toExtraChargesPrice(): ExtraChargesPrice =
    ExtraChargesPrice(amount, amountPerUnit, currency.currencyCode)
