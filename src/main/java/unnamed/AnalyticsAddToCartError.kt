/*
 * Add-to-cart error event whose parameters are just the cart item's map; route, context and params
 * type are ignored.
 */
package unnamed

data class AnalyticsAddToCartError(
    val cartItem: CartItem3,
) : ComposeUiUtils2() {
    override val label: String
        get() = "vi_add_to_cart_error"

    override fun emptyMapFor(
        prevRouteName: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> = cartItem.toMap()
}
