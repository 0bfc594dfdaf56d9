/*
 * Analytics event for starting checkout of a cart. It reports under vi_begin_checkout and merges
 * the cart item's params with value, currency and cart_id; equality and hashing cover all four
 * fields.
 */
package unnamed

import java.util.Objects

class AnalyticsBeginCheckoutEvent(
    @JvmField val cartItem: AnalyticsCartItem,
    @JvmField val price: Double?,
    @JvmField val cartId: String,
    @JvmField val currency: String?,
) : AnalyticsEvent() {
    override val label: String get() {
        return "vi_begin_checkout"
    }

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        val checkoutParams = mapOf<String, Any?>(
            "value" to price,
            "currency" to currency,
            "cart_id" to cartId,
        )
        // Map plus keeps the right-hand value on a key clash, so the checkout entries override any
        // same-named cart item params; name, context and paramsType are ignored.
        return cartItem.params() + checkoutParams
    }

    override fun hashCode(): Int {
        // Folds cartId, currency, price, then cartItem with factor 31; a null currency or price
        // adds 0.
        val h = (cartId.hashCode() * 31 + (if (currency != null) currency.hashCode() else 0)) * 31 +
            (if (price != null) price.hashCode() else 0)
        return cartItem.hashCode() + h * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsBeginCheckoutEvent) return false
        val that = other as AnalyticsBeginCheckoutEvent
        if (cartId != that.cartId) return false
        if (currency != that.currency) return false
        if (!Objects.equals(price, that.price)) return false
        return cartItem == that.cartItem
    }

    override fun toString(): String {
        return "AnalyticsBeginCartCheckout(cartId=" + cartId + ", currency=" + currency + ", price=" + price + ", cartItem=" +
            cartItem + ")"
    }
}
