/*
 * Pairs a GraphQL __typename with its DestinationImageAttributes, comparing and hashing by both
 * fields. hashCode is 31 times the typename hash plus the attributes hash, and toString prints the
 * name Image.
 */
package unnamed

class Image4 (
    val __typename : String,
    val destinationImageAttributes : DestinationImageAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image4) return false

        if (__typename != other.__typename) return false
        if (destinationImageAttributes != other.destinationImageAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + destinationImageAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Image(__typename=${__typename}, destinationImageAttributes=$destinationImageAttributes)"
    }
}
