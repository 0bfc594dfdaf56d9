/*
 * Payment method and reference pair; toString uses the name PaymentDetails, not PaymentDetails2.
 */
package unnamed

data class PaymentDetails2(
    @JvmField val paymentMethod: PaymentMethod2?,
    @JvmField val paymentReference: String?,
) {
    override fun toString(): String =
        "PaymentDetails(paymentMethod=$paymentMethod, paymentReference=$paymentReference)"
}
