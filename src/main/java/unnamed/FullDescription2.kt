/*
 * Data class pairing __typename with its description attributes; toString prints the name
 * FullDescription, without the 2.
 */
package unnamed

data class FullDescription2(
    val __typename: String,
    val productFullDescriptionAttributes: ProductFullDescriptionAttributes,
) {
    override fun toString(): String =
        "FullDescription(__typename=$__typename, productFullDescriptionAttributes=$productFullDescriptionAttributes)"
}
