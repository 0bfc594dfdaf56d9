package unnamed

public data class DefaultPhoto(
    val __typename: String,
    val photoAttributes: PhotoAttributes,
) {
    public override fun toString(): String = buildString {
        append("DefaultPhoto(")
        append("__typename=$__typename, ")
        append("photoAttributes=$photoAttributes")
        append(")")
    }

    /**
     * Uses the same two fields as equals, so equal photos hash equally.
     */
    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + photoAttributes.hashCode()
        return result
    }

    /**
     * Both __typename and photoAttributes must match.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultPhoto) return false

        if (__typename != other.__typename) return false
        if (photoAttributes != other.photoAttributes) return false

        return true
    }
}
