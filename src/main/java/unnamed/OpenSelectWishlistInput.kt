/*
 * Data class carrying a product code and title as a BaseInput.
 */
package unnamed

data class OpenSelectWishlistInput(
    val productCode: String,
    val productTitle: String,
) : BaseInput()
