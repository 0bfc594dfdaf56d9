/*
 * Pairs a GraphQL __typename with generic logistics point attributes. Two instances are equal only
 * when both values are equal, and the hash combines both values with the factor 31.
 */
package unnamed

class OnProductEndPoint2(
    val typename: String,
    val genericLogisticsPointAttributes: LogisticsPointAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnProductEndPoint2) return false
        if (typename != other.typename) return false
        if (genericLogisticsPointAttributes != other.genericLogisticsPointAttributes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + genericLogisticsPointAttributes.hashCode()
        return result
    }

    /**
     * The text labels the class OnProductEndPoint and the field __typename.
     */
    override fun toString(): String {
        return "OnProductEndPoint(__typename=$typename, genericLogisticsPointAttributes=$genericLogisticsPointAttributes)"
    }
}
