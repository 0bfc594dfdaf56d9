package unnamed

import com.velvizo.android.viatorql.dtos.payment.PaymentDetails

/**
 * The payment details have loaded with a payment method (PaymentResultHandler case 0): the booking
 * price to pay and the method to pay it with.
 */
data class PaymentMethodEvent(
    val price: String,
    val paymentMethod: PaymentDetails.PaymentMethod,
) : PaymentEvent
