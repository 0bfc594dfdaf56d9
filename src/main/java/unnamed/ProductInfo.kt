/*
 * Holds a product's title, default photo and optional primary destination; toString prints it as
 * Product.
 */
package unnamed

data class ProductInfo(
    val title: ProductTitle,
    val defaultPhoto: DefaultPhoto,
    val primaryDestination: Destination?,
) {
    override fun toString(): String =
        "Product(title=$title, defaultPhoto=$defaultPhoto, primaryDestination=$primaryDestination)"
}
