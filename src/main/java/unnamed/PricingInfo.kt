/*
 * Holds a typename together with the attributes parsed for pricing info.
 */
package unnamed

data class PricingInfo(
    val __typename: String,
    val pricingInfoAttributes: PricingInfoAttributes
) {

}
