/*
 * Value holder for marketing content whose equality and hashing cover the typename and both
 * attribute objects, either of which may be null.
 */
package unnamed

/**
 * The model for marketing content items.
 */
class MarketingContent(
    val attractionAttributes: AttractionAttributes?,
    val destinationAttributes: DestinationAttributes?,
    val __typename: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingContent) return false
        if (__typename != other.__typename) return false
        if (destinationAttributes != other.destinationAttributes) return false
        if (attractionAttributes != other.attractionAttributes) return false
        return true
    }

    /**
     * Uses the multiplier 31 over the same three fields that equals compares, with 0 for a null
     * attribute, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (destinationAttributes?.hashCode() ?: 0)
        result = 31 * result + (attractionAttributes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MarketingContent(__typename=$__typename, destinationAttributes=$destinationAttributes, " +
            "attractionAttributes=$attractionAttributes)"
}
