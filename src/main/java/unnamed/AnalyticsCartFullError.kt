/*
 * Analytics event labelled "vi_cart_full", whose parameters come from the cart item; equality and
 * hash use only that item.
 */
package unnamed

public class AnalyticsCartFullError(
    public val cartItem: CartItem3
) : AnalyticsEvent2() {

    public override val label: String
        get() = "vi_cart_full"

    /**
     * The context, pixel and params type are ignored, so every call yields cartItem.toMap().
     */
    public override fun emptyMapFor(
        context: String?,
        pixel: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = cartItem.toMap()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsCartFullError) return false

        if (cartItem != other.cartItem) return false

        return true
    }

    public override fun hashCode(): Int {
        return cartItem.hashCode()
    }

    public override fun toString(): String {
        return "AnalyticsCartFullError(cartItem=$cartItem)"
    }
}
