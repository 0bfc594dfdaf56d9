/*
 * Holds a __typename string and a PricingInfoAttributes value, with equality and hash code based
 * on both fields.
 */
package unnamed

class PricingInfo4(val __typename: String, val pricingInfoAttributes: PricingInfoAttributes) {
    /**
     * Two instances are equal only when both fields are equal. This matches hashCode, which
     * combines the same two fields as 31 times the typename hash plus the attributes hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PricingInfo4) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (pricingInfoAttributes != other.pricingInfoAttributes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + pricingInfoAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is PricingInfo, without the 4.
        return "PricingInfo(__typename=$__typename, pricingInfoAttributes=$pricingInfoAttributes)"
    }
}
