/*
 * Pairs a type name string with its price attributes and writes the hash and text forms out by
 * hand.
 */
package unnamed

data class Increment(
    val __typename: kotlin.String,
    val priceAttributes: PriceAttributes,
) {
    public override fun hashCode(): kotlin.Int {
        // Starts from the name hash and folds in priceAttributes with factor 31.
        var result = __typename.hashCode()
        result = 31 * result + priceAttributes.hashCode()
        return result
    }

    public override fun toString(): kotlin.String =
        "Increment(__typename=$__typename, priceAttributes=$priceAttributes)"
}
