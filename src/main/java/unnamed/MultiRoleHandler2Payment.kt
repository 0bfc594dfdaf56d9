package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.payment.PaymentState
import com.velvizo.android.viatorql.dtos.payment.PaymentDetails as BookingPaymentDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// MultiRoleHandler2's payment repository role (kind 15), which PayNowViewModel and the checkout view models take from the
// view-model map: its factory.
fun MultiRoleHandler2(paymentRepository: PaymentNetworkProviderHolder): MultiRoleHandler2 = MultiRoleHandler2(paymentRepository, 15)

/**
 * Pays a reserved (reserve now, pay later) booking's itinerary now through the payment repository's Apollo service (the
 * payNow mutation) and gives its payment state: paid when the backend answers true. A refused payment (false), an error
 * the backend gives or a failed call ends the flow with an exception, which the pay now view model shows as failed.
 */
fun MultiRoleHandler2.payNow(itineraryId: String): Flow<PaymentState> {
    val client = (target as PaymentNetworkProviderHolder).paymentNetworkProviderFactory
    return client.apolloService.mutate(PayNowMutation(itineraryId), null).map { response ->
        response.exception?.let { throw it }
        response.errors?.firstOrNull()?.let { throw IllegalStateException("Payment failed: " + it.message) }
        if (response.data?.typeConstants != true) throw IllegalStateException("Payment failed: declined")
        PaymentState.Success
    }
}

/**
 * The payment details of a booking's itinerary (what is still due, by when, and how it is paid) through the payment
 * repository's Apollo service (the paymentDetails query), as the booking details carry them; null when the itinerary
 * has none. The first commit's fetchPaymentDetails (pending/) runs the same query through a cached fetcher
 * (PaymentDetailsFetcher) that no file holds. An error the backend gives or a failed call ends the flow with it.
 */
fun MultiRoleHandler2.paymentDetails(itineraryId: String): Flow<BookingPaymentDetails?> {
    val client = (target as PaymentNetworkProviderHolder).paymentNetworkProviderFactory
    return client.apolloService.query(PaymentDetailsQuery(itineraryId), null).map { response ->
        response.exception?.let { throw it }
        response.errors?.firstOrNull()?.let { throw IllegalStateException("Payment details failed: " + it.message) }
        response.data?.paymentDetails?.let { details ->
            val method = details.creditCardLastFourDigits?.let { BookingPaymentDetails.PaymentMethod.CreditCard(it) }
                ?: when (details.paymentMethod) {
                    null -> null
                    PaymentMethodType.PAYPAL -> BookingPaymentDetails.PaymentMethod.PayPal
                    PaymentMethodType.GOOGLE_PAY -> BookingPaymentDetails.PaymentMethod.GooglePay
                    PaymentMethodType.APPLE_PAY -> BookingPaymentDetails.PaymentMethod.ApplePay
                    PaymentMethodType.KLARNA -> BookingPaymentDetails.PaymentMethod.Klarna
                    else -> BookingPaymentDetails.PaymentMethod.Other
                }
            BookingPaymentDetails(
                method,
                details.paymentDueDate,
                Money(details.totalAmountDue.amount, details.totalAmountDue.currency.currencyCode),
                BookingPaymentDetails.RNPLStatus.UNKNOWN__,
            )
        }
    }
}
