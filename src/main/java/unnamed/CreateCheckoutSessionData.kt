/*
 * Wraps one CheckoutSessionInput; toString labels it Data rather than using the class name.
 */
package unnamed

data class CreateCheckoutSessionData(val createCheckoutSessionForCart: CheckoutSessionInput) : CreateWishlistEvent {
    override fun toString(): String = "Data(createCheckoutSessionForCart=$createCheckoutSessionForCart)"
}
