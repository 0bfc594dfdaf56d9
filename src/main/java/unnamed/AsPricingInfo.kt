package unnamed

/**
 * A pricing object read with its __typename; its pricing fields sit in the same JSON object (AsPricingInfoAdapter).
 */
data class AsPricingInfo(val __typename: String, val priceInfo: PricingInfoAttributes)
