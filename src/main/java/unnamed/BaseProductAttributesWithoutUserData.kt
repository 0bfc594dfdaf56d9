/*
 * Product summary data implementing AmendmentAttributes; only pricingInfo and primaryLocation may
 * be null, and every other field is required.
 */
package unnamed

data class BaseProductAttributesWithoutUserData(
    val productCode: String,
    val pricingInfo: PricingInfo?,
    val defaultPhoto: DefaultPhoto3,
    val title: Title,
    val primaryLocation: PrimaryLocation2?,
    val likelyToSellOut: Boolean,
    val cancellationPolicy: CancellationPolicy5,
    val itinerary: Itinerary3
) : AmendmentAttributes
