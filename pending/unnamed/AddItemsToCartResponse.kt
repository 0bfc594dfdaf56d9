package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart

/**
 * cart is nullable, so a response may carry no cart at all.
 */
@SerializableAnnotation
data class AddItemsToCartResponse(
    val cart: Cart?
) {
    companion object
}
