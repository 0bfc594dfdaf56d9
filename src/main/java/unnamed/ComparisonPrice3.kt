package unnamed

/**
 * ComparisonPrice
 *
 * Represents the "ComparisonPrice" object from the API.
 * Contains a typename for type identification and a nested
 * PriceAttributes object.
 *
 */
data class ComparisonPrice3(
    val __typename: String,
    val priceAttributes: PriceAttributes
) {
    /**
     * The label omits the 3 suffix of the class name.
     */
    override fun toString(): String = "ComparisonPrice(__typename=$__typename, priceAttributes=$priceAttributes)"
}
