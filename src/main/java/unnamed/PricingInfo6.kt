/*
 * Pairs a __typename with a PricingInfoFragment; toString prints it under the name PricingInfo.
 */
package unnamed

data class PricingInfo6(
  val __typename: String,
  val pricingInfoFragment: PricingInfoFragment
) {
  override fun toString(): String =
      "PricingInfo(__typename=$__typename, pricingInfoFragment=$pricingInfoFragment)"
}
