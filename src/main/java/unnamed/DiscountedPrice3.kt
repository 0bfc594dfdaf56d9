/*
 * Value holder for a GraphQL __typename and its price attributes, equal and hashed by both fields.
 */
package unnamed

class DiscountedPrice3(
    val __typename: String,
    val priceAttributes: PriceAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountedPrice3) return false

        if (__typename != other.__typename) return false
        if (priceAttributes != other.priceAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Combines the hashes as 31 × typename hash + attributes hash, so objects that are equal
        // hash alike.
        result = 31 * result + priceAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the name DiscountedPrice, without the trailing 3.
        return "DiscountedPrice(__typename=$__typename, priceAttributes=$priceAttributes)"
    }
}
