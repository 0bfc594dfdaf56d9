/*
 * Pairs a GraphQL typename with its start point attributes, with value equality and hashing over
 * both fields.
 */
package unnamed

class ItineraryStartPoint2(
    val typename: String,
    val startPointAttributes: ProductItineraryStartPointAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItineraryStartPoint2) return false
        if (typename != other.typename) return false
        if (startPointAttributes != other.startPointAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + startPointAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed labels (StartPoint, __typename, productItineraryStartPointAttributes) differ
        // from the Kotlin class and property names.
        return "StartPoint(__typename=$typename, productItineraryStartPointAttributes=$startPointAttributes)"
    }
}
