/*
 * Holds a product code and its default photo; toString labels it Product.
 */
package unnamed

public data class Product4(
    public val productCode: String,
    public val defaultPhoto: ProductDefaultPhoto
) {
    override fun toString(): String =
        "Product(productCode=" + productCode + ", defaultPhoto=" + defaultPhoto + ")"
}
