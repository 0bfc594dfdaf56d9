/*
 * Pairs a GraphQL __typename with media identifier attributes; toString labels it MediaIdentifier.
 */
package unnamed

public data class MediaIdentifier2(
    public val __typename: String,
    public val mediaIdentifierAttributes: MediaIdentifierAttributes
) {
    override fun toString(): String =
        "MediaIdentifier(__typename=" + __typename + ", mediaIdentifierAttributes=" + mediaIdentifierAttributes + ")"
}
