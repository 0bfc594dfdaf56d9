/*
 * Immutable description of one fixed product option used in amendments. Title, description,
 * pricing type, availability, tour grade code, total price and the special-offer flag are
 * required, and the remaining fields may be null.
 */
package unnamed

import java.time.OffsetDateTime

data class ProductFixedOptionAttributes(
    val title: OptionTitle,
    val description: OptionDescription,
    val pricingType: PricingTypeEnum,
    val available: Boolean,
    val tourGradeCode: String,
    val totalPrice: TotalPrice,
    val lineItems: List<LineItem10>?,
    val cancellationPolicy: LineItems?,
    val rnplPolicy: RnplPolicy?,
    val extraChargesSummary: ExtraChargesSummary2?,
    val capacity: Int?,
    val bookingCutOff: OffsetDateTime?,
    val hasSpecialOffer: Boolean,
    val comparisonPrice: ComparisonPrice2?
) : AmendmentAttributes {
}
