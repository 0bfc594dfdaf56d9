package unnamed

import com.velvizo.android.viatorql.dtos.payment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// MultiRoleHandler2's payment repository role (kind 15), which PayNowViewModel and the checkout view models take from the
// view-model map: its factory, moved unchanged from MultiRoleHandler2Pending.kt so that it comes into the build with
// PaymentNetworkProviderHolder and not with that file's other roles.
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
