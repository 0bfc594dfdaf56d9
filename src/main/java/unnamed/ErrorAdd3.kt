/*
 * Snackbar action for a failed wishlist add of one product code and title. reason is set to
 * UNKNOWN outside the constructor, so the overridden equals compares it by identity, in addition
 * to both strings.
 */
package unnamed

data class ErrorAdd3(
    val productCode: String,
    val productTitle: String,
) : SnackbarAction() {
    val reason: WishlistErrorReason? =
        WishlistErrorReason.UNKNOWN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorAdd3) return false
        return productCode == other.productCode &&
            productTitle == other.productTitle &&
            reason === other.reason
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = result * 31 + productTitle.hashCode()
        // wishlistName is always null and contributes 0
        result = result * 31
        result = result * 31 + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ErrorAdd(productCode=$productCode, productTitle=$productTitle, wishlistName=null, reason=$reason)"
}
