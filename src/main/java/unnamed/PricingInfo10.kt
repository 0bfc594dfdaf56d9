/*
 * Wrapper whose toString reports the class as PricingInfo rather than PricingInfo10.
 */
package unnamed

data class PricingInfo10(val __typename: String, val pricingInfoAttributes: PricingInfoAttributes) {
  override fun toString(): String = "PricingInfo(__typename=$__typename, pricingInfoAttributes=$pricingInfoAttributes)"
}
