/*
 * Routes a product event to the shared TtdCallbacks together with the stored index: type 0 becomes
 * onProductClick, and every other type value, not just 1, becomes onProductViewed.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.ProductItem

// Forwards a product event to the callback selected by [type].
class ProductItemCallback(
    @JvmField val handler: TtdCallbacks,
    @JvmField val index: Int,
    @JvmField val type: Int
) : (ProductItem) -> Unit {

    override fun invoke(product: ProductItem) {
        when (type) {
            0 -> {
                handler.onProductClick(product, index)
            }
            else -> {
                handler.onProductViewed(product, index)
            }
        }
    }
}
