/*
 * Pairs a __typename with location attributes; toString prints the name PrimaryLocation, without
 * the trailing 5.
 */
package unnamed

data class PrimaryLocation5(
    @JvmField val __typename: String,
    @JvmField val productLocationAttributes: LocationAttributes,
) {
    override fun toString(): String =
        "PrimaryLocation(__typename=$__typename, productLocationAttributes=$productLocationAttributes)"
}
