/*
 * An analytics event labelled vi_remove_from_cart whose parameters are always cartItem.toMap(),
 * whatever arguments emptyMapFor receives.
 */
package unnamed

import kotlin.collections.Map

data class AnalyticsRemoveFromCartEvent(
    val cartItem: CartItem3,
) : AnalyticsEvent2() {
    override val label: String
        get() = "vi_remove_from_cart"

    override fun emptyMapFor(value: String?, type: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return cartItem.toMap()
    }

    override fun toString(): String = "AnalyticsRemoveFromCart(cartItem=" + cartItem + ")"
}
