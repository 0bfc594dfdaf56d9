/*
 * GraphQL pricing-info data holder whose toString prints the name PricingInfo.
 */
package unnamed

data class PricingInfo7(
    val __typename: String,
    val pricingInfoAttributes: PricingInfoAttributes,
) {
    override fun toString(): String =
        "PricingInfo(__typename=$__typename, pricingInfoAttributes=$pricingInfoAttributes)"
}
