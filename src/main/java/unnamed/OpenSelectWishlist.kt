/*
 * A SnackbarAction that carries a product's code and title, compared by value.
 */
package unnamed

data class OpenSelectWishlist constructor(
    val productCode: String,
    val productTitle: String
) : SnackbarAction()
