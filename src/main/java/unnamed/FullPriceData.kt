/*
 * Value holder pairing a __typename with price attributes. Equality and the 31-based hash cover
 * both fields, and toString labels it FullPrice.
 */
package unnamed

class FullPriceData(
    val __typename: String, val priceAttributes: PriceAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullPriceData) return false

        if (__typename != other.__typename) return false
        if (priceAttributes != other.priceAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + priceAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "FullPrice(__typename=$__typename, priceAttributes=$priceAttributes)"
    }
}
