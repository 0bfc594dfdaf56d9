/*
 * Pairs a GraphQL __typename with its price attributes as a value type that compares, hashes and
 * prints both fields.
 */
package unnamed

class ComparisonPrice(
        val typename: String,
        val priceAttributes: PriceAttributes
) {

    override fun equals(other: Any?) = run {
        if (this === other) {
            true
        } else {
            if (other !is ComparisonPrice) return false
            val that = other

            if (typename != that.typename) {
                false
            } else {
                priceAttributes == that.priceAttributes
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the two fields with the usual multiplier of 31, the same fields that equals
        // compares.
        return typename.hashCode() * 31 + priceAttributes.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = java.lang.StringBuilder(
                "ComparisonPrice(__typename=").append(typename).append(", priceAttributes=")
        // The text reads ComparisonPrice(__typename=..., priceAttributes=...).
        return StaticHelpers.appendObjectAndChar(stringBuilder, priceAttributes, ')')
    }
}
