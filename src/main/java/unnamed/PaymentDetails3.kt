/*
 * Holds an optional payment method and reference, and prints as PaymentDetails.
 */
package unnamed

data class PaymentDetails3(
    val paymentMethod: PaymentMethod?,
    val paymentReference: String?,
) {
    override fun toString(): String = "PaymentDetails(paymentMethod=$paymentMethod, paymentReference=$paymentReference)"
}
