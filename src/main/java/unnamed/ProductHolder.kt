/*
 * Wraps one wishlist product; its toString labels the holder Product.
 */
package unnamed

data class ProductHolder(val product: WishlistProductData) {
    override fun toString(): String = "Product(product=$product)"
}
