/*
 * Pairs a GraphQL type name with its price attributes, and compares and hashes by both fields.
 */
package unnamed

class ComparisonPricePlusExtraCharges2(
    val __typename: String,
    val priceAttributes: PriceAttributes,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComparisonPricePlusExtraCharges2) return false
        if (__typename != other.__typename) return false
        if (priceAttributes != other.priceAttributes) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier combination, so equal objects, which match on both fields,
     * always share a hash.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + priceAttributes.hashCode()
        return result
    }


    override fun toString(): String {
        return "ComparisonPricePlusExtraCharges(__typename=$__typename, priceAttributes=$priceAttributes)"
    }
}
