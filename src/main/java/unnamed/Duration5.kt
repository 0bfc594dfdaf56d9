/*
 * Value holder pairing a GraphQL __typename with a DurationFragment. Equality and hashing cover
 * both fields.
 */
package unnamed

class Duration5(
    val typename: String,
    val durationFragment: DurationFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Duration5) return false
        if (typename != other.typename) return false
        if (durationFragment != other.durationFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Combines the hashes as 31 * typename hash + fragment hash, so equal objects always hash
        // alike.
        result = 31 * result + durationFragment.hashCode()
        return result
    }

    /**
     * The label prints "Duration", not the class name.
     */
    override fun toString(): String =
        "Duration(__typename=" + typename + ", durationFragment=" + durationFragment + ")"
}
