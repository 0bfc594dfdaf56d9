/*
 * Request value for starting checkout from a cart, with structural equality over all three fields.
 */
package unnamed

/**
 * Only cartRef is required; omitting the others gives PaymentScheme.BOOK_NOW and a new
 * CheckoutPromotionContextInput built with its own defaults.
 */
internal class CreateCheckoutSessionFromCartRequest(
    val cartRef: String,
    val defaultPaymentScheme: PaymentScheme = PaymentScheme.BOOK_NOW,
    val promotionContext: CheckoutPromotionContextInput = CheckoutPromotionContextInput(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCheckoutSessionFromCartRequest) return false
        if (cartRef != other.cartRef) return false
        if (defaultPaymentScheme != other.defaultPaymentScheme) return false
        if (promotionContext != other.promotionContext) return false
        return true
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = cartRef.hashCode()
        result = 31 * result + defaultPaymentScheme.hashCode()
        result = 31 * result + promotionContext.hashCode()
        return result
    }

    override fun toString(): String =
        "CreateCheckoutSessionFromCartRequest(cartRef=$cartRef, defaultPaymentScheme=$defaultPaymentScheme, promotionContext=$promotionContext)"
}
