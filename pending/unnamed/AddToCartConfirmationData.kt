package unnamed

import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.viatorql.dtos.cart.CartItem

/**
 * What the add-to-cart confirmation screen shows: the item just added, the recommended products
 * and the product's city (null or blank when the product has no location).
 */
data class AddToCartConfirmationData(
    val cartItem: CartItem,
    val recommendedProducts: List<ProductItem>,
    val cityName: String?,
)
