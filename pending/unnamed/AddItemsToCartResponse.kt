package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import kotlinx.serialization.Serializable

/**
 * cart is nullable, so a response may carry no cart at all.
 */
@Serializable(with = AddItemsToCartResponseSerializer::class)
data class AddItemsToCartResponse(
    val cart: Cart?
) {
    companion object
}
