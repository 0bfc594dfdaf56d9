/*
 * Value holder for an explore shelf's GraphQL typename and attributes, with equality and hashing
 * over both fields.
 */
package unnamed

class ExploreShelf3(
    val __typename: String,
    val exploreShelfAttributes: ExploreShelfAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreShelf3) return false

        if (__typename != other.__typename) return false
        if (exploreShelfAttributes != other.exploreShelfAttributes) return false

        return true
    }

    /**
     * Combines the two field hashes as 31 times the typename hash plus the attributes hash,
     * matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + exploreShelfAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints under the name Shelf.
        return "Shelf(__typename=$__typename, exploreShelfAttributes=$exploreShelfAttributes)"
    }
}
