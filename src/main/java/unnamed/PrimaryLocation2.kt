/*
 * Pairs a GraphQL __typename with location attributes; toString prints the name PrimaryLocation.
 */
package unnamed

public data class PrimaryLocation2(
    public val __typename: String,
    public val productLocationAttributes: LocationAttributes
) {
    override fun toString(): String =
        "PrimaryLocation(__typename=" + __typename + ", productLocationAttributes=" + productLocationAttributes + ")"
}
