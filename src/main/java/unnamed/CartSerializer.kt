package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import kotlinx.serialization.KSerializer

/**
 * Cart's own (plugin-generated) serializer under the name the cart responses' serializers use:
 * AddItemsToCartResponseSerializer names the object, CartQueryResponseSerializer and
 * TransferLatestCartResponseSerializer read it as CartSerializer.instance.
 */
object CartSerializer : KSerializer<Cart> by Cart.serializer() {
    val instance: KSerializer<Cart>
        get() = this
}
