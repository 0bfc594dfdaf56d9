/*
 * Default photo plus an optional primary destination; toString prints the name Product.
 */
package unnamed

data class Product19(
    val defaultPhoto: DefaultPhoto4,
    val primaryDestination: Destination4?
) {
    override fun toString(): String =
        "Product(defaultPhoto=$defaultPhoto, primaryDestination=$primaryDestination)"
}
