/*
 * Holds a product's code, title and default photo; toString labels it Product.
 */
package unnamed

public data class Product8(
    val productCode: String,
    val title: ProductTitle,
    val defaultPhoto: DefaultPhoto6,
) {
    override fun toString(): String =
        "Product(productCode=$productCode, title=$title, defaultPhoto=$defaultPhoto)"
}
