/*
 * Holds a GraphQL __typename and photo attributes, with value equality and hashing over both
 * fields.
 */
package unnamed

class DefaultPhoto2(
    val __typename: String,
    val photoAttributes: PhotoAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DefaultPhoto2 &&
            __typename == other.__typename &&
            photoAttributes == other.photoAttributes
    }

    /**
     * Combines the hashes as typename hash * 31 + attributes hash, consistent with equals.
     */
    override fun hashCode(): Int {
        return __typename.hashCode() * 31 + photoAttributes.hashCode()
    }

    /**
     * The printed name is DefaultPhoto, without the 2.
     */
    override fun toString(): String {
        return "DefaultPhoto(__typename=$__typename, photoAttributes=$photoAttributes)"
    }
}
