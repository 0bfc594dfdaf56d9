package unnamed

import com.velvizo.android.viatorql.dtos.shared.Product

class ProductActionLambda(
    private val owner: ArticlesViewModel,
    private val product: Product,
    private val mode: Int
) {

    // Mode 0 opens the wishlist selection, any other mode opens the product details
    suspend operator fun invoke() {
        when (mode) {
            // Wishlist selection gets both code and title, while product details gets only the
            // code.
            0 -> owner.eventChannel.emit(
                OpenSelectWishlist(
                    product.productCode,
                    product.title
                )
            )
            else -> owner.eventChannel.emit(OpenProductDetailsAction(product.productCode))
        }
    }
}
