package unnamed

/**
 * Input carrying a product code and title; both are non-null.
 */
data class OpenSelectWishlist(
    val productCode: String,
    val productTitle: String,
) : BaseInput()
