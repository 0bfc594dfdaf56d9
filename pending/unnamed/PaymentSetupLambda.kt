/*
 * Runs one of four payment actions for PayNowViewModel as a suspend block, with kind choosing
 * which. Kind 0 loads payment details, 1 sends a navigation or form-submit event, 2 sends a retry
 * event, and any other value makes the pay-now request. Both network paths first publish a state
 * carrying the booking price. They then run their flow on the IO dispatcher, pass failures to
 * onPaymentError and hand each result to setPaymentData.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.payment.PayNowResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class PaymentSetupLambda(
    private val viewModel: PayNowViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // kind is fixed at construction; only 0, 1 and 2 pick specific actions, and every other
        // value, negatives included, falls through to the pay-now request.
        when (kind) {
            0 -> fetchPaymentData()
            1 -> processPayNowClick()
            2 -> retryScreenData()
            else -> getPaymentDetails()
        }
    }

    private suspend fun fetchPaymentData() {
        // A null paymentData or price falls back to an empty value, so the loading state is still
        // emitted without data.
        val bookingPrice = viewModel.paymentData?.bookingPrice.orEmpty()
        viewModel._uiState.emit(
            LoadingPrice(price = bookingPrice)
        )
        val itineraryId = viewModel.paymentData?.itineraryId.orEmpty()
        viewModel.paymentUseCase.fetchPaymentDetails(
            itineraryId = itineraryId
        ).flowOn(viewModel.dispatchersProvider.io)
            .catch {
                viewModel.onPaymentError(it)
            }
            .collect {
                viewModel.setPaymentData(it)
            }
    }

    private suspend fun processPayNowClick() {
        // A null pendingConfirmation counts as false and takes the navigate-to-PDP branch.
        val pendingConfirmationPayment: Boolean = viewModel.pendingConfirmation == true
        val bookingId: String? = viewModel.paymentData?.bookingId
        if (!pendingConfirmationPayment) {
            viewModel.pendingEvents.send(
                ExternalBookingEvent.NavigateToPdp(bookingId = bookingId.orEmpty())
            )
        } else {
            viewModel.pendingEvents.send(
                ExternalBookingEvent.FormSubmitEvent
            )
        }
    }

    private suspend fun retryScreenData() {
        viewModel.pendingEvents.send(
            ExternalBookingEvent.Retry
        )
    }

    private suspend fun getPaymentDetails() {
        val bookingPrice = viewModel.paymentData?.bookingPrice.orEmpty()
        // Unlike fetchPaymentData, the processing state goes through postEvent rather than being
        // emitted on _uiState directly.
        viewModel.postEvent(
            Processing(
                price = bookingPrice
            )
        )
        val itineraryId = viewModel.paymentData?.itineraryId.orEmpty()
        val payNowRequest = PayNowRequest(
            itineraryId = itineraryId
        )
        val apiRequest = ApiRequest(payNowRequest)
        val dataSource = viewModel.paymentUseCase.payNowRepository.dataSource
        val responseAdapter = CacheEntrySerializer(
            ResponseTransformer(3),
            PayNowResponse.serializer(),
            "com.velvizo.android.booking.pay.now.response"
        )
        val requestPolicy = RequestPolicy(DefaultFetchStrategy, CallOptions(2, null, 1))
        // buildApiCall combines client, response adapter, policy and operation into the call that
        // fetchFlow then runs with apiRequest.
        val call = buildApiCall(
            dataSource.client,
            responseAdapter,
            requestPolicy,
            PayNowOperation(dataSource.apiConfig, dataSource.requestContext, payNowRequest)
        )
        // Results reach setPaymentData with true, whereas the fetch path uses the one-argument
        // form.
        MappedFlow(fetchFlow(call, apiRequest), 6)
            .flowOn(viewModel.dispatchersProvider.io)
            .catch {
                viewModel.onPaymentError(it)
            }
            .collect { response ->
                viewModel.setPaymentData(response, true)
            }
    }

}
