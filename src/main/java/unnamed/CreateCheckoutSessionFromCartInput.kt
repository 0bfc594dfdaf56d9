/*
 * Groups the cart reference, default payment scheme and promotion context as one immutable value.
 */
package unnamed

data class CreateCheckoutSessionFromCartInput(
  val cartRef: String,
  val defaultPaymentScheme: PaymentScheme,
  val promotionContext: CheckoutPromotionContext,
)
