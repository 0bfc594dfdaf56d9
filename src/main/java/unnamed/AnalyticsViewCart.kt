/*
 * Analytics event sent under the label vi_view_cart; its parameters are the cart item's own map
 * plus value, currency and cart_id, which replace item keys of the same name.
 */
package unnamed

data class AnalyticsViewCart(
    val cartId: String,
    val cartPrice: Double?,
    val currency: String?,
    val cartItem: CartItem3
) : AnalyticsEvent2() {

    override val label: String
        get() = "vi_view_cart"

    override fun emptyMapFor(
        platformName: String?,
        permission: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        return cartItem.toMap() + mapOf(
            "value" to cartPrice,
            "currency" to currency,
            "cart_id" to cartId
        )
    }
}
