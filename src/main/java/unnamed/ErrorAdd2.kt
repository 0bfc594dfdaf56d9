/*
 * Wishlist add error for a product, whose wishlist name is always null and whose reason is always
 * UNKNOWN.
 */
package unnamed

data class ErrorAdd2(val productCode: String, val productTitle: String) : ErrorAction() {
    val wishlistName: String? = null
    val reason: WishlistErrorReason = WishlistErrorReason.UNKNOWN

    /**
     * The hash covers code, title and the constant reason.
     */
    override fun hashCode(): Int = (productCode.hashCode() * 31 + productTitle.hashCode()) * 961 + reason.hashCode()

    override fun toString(): String = "ErrorAdd(productCode=$productCode, productTitle=$productTitle, wishlistName=null, reason=$reason)"
}
