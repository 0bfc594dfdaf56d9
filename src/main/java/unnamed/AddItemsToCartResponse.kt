@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * cart is nullable, so a response may carry no cart at all.
 */
@Serializable(with = AddItemsToCartResponseSerializer::class)
data class AddItemsToCartResponse(
    val cart: Cart?
) {
    // Used by AddItemsToCartResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, cart: Cart?) : this(
        cart = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AddItemsToCartResponseSerializer.descriptor); cart },
    )

    companion object
}
