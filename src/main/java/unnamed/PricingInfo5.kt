/*
 * Data holder pairing a GraphQL __typename with its pricing info attributes.
 */
package unnamed

data class PricingInfo5(
    val `__typename`: String,
    val pDPPricingInfoAttributes: PdpPricingInfoAttributes
)
