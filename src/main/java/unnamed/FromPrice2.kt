/*
 * Value holder for a GraphQL __typename and its PriceAttributes, with equality and hashing over
 * both fields.
 */
package unnamed

class FromPrice2(
    val typename: String,
    val priceAttributes: PriceAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FromPrice2) return false
        if (typename != other.typename) return false
        if (priceAttributes != other.priceAttributes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + priceAttributes.hashCode()
        return result
    }

    /**
     * The builder is prefilled up to "priceAttributes=" and handed to
     * StaticHelpers.appendObjectAndChar with the attributes and ')'. The text reads
     * "FromPrice(...)", not the class name.
     */
    override fun toString(): String = StaticHelpers.appendObjectAndChar(
        sb = StringBuilder().append("FromPrice(__typename=").append(typename).append(", priceAttributes="),
        obj = priceAttributes,
        ch = ')',
    )
}
