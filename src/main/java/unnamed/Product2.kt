/*
 * Pairs a GraphQL __typename with the product fields it carries. Equality covers both fields, and
 * the hash is 31 * __typename.hashCode() plus the attributes' hash.
 */
package unnamed

class Product2(
    val __typename: String,
    val exploreProductWithDistanceAttributes: ExploreProductWithDistance2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product2) return false

        // Compares the string first, then the nested attributes object by its own equals.
        if (__typename != other.__typename) return false
        if (exploreProductWithDistanceAttributes != other.exploreProductWithDistanceAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + exploreProductWithDistanceAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Product(__typename=$__typename, exploreProductWithDistanceAttributes=$exploreProductWithDistanceAttributes)"
    }
}
