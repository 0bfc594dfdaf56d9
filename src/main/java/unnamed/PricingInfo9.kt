/*
 * Pairs a __typename with its PricingInfoFragment; toString prints the name PricingInfo.
 */
package unnamed

data class PricingInfo9(
    val __typename: String,
    val pricingInfoFragment: PricingInfoFragment,
) {
    override fun toString(): String =
        "PricingInfo(__typename=" + __typename + ", pricingInfoFragment=" + pricingInfoFragment + ")"
}
