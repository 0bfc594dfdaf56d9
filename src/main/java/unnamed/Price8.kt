/*
 * Value holding a GraphQL __typename and its PriceAttributes. Equality uses both fields, and
 * toString reports the name Price.
 */
package unnamed

class Price8(
    val typename: String,
    val priceAttributes: PriceAttributes,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Price8 && typename == other.typename && priceAttributes == other.priceAttributes)
    }

    override fun hashCode(): Int {
        return priceAttributes.hashCode() + 31 * typename.hashCode()
    }

    override fun toString(): String {
        return "Price(__typename=$typename, priceAttributes=$priceAttributes)"
    }
}
