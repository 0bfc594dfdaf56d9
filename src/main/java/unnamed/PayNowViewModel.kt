package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.Money
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.Failed as PaymentFailedEvent

class PayNowViewModel(
    val paymentUseCase: MultiRoleHandler2,
    val dispatchersProvider: DispatchersProvider,
    val trackingUseCase: TrackingUseCase,
    @JvmField val workScheduler: BookingPrefetchScheduler
) : ViewModel() {

    companion object {
        // The log tag (onPaymentError passes the same text).
        const val TAG: String = "PayNowViewModel"

        /**
         * Falls back to an empty string when formatting yields null, so the initial state always
         * has text.
         */
        val zeroPrice = 
                Money(
                    0.0,
                    "EUR"
                ).formatMoney(
                false,
                7
            ) ?: ""
    }

    @JvmField var paymentData: PayNowBookingData? = null

    @JvmField var pendingConfirmation: Boolean? = null

    val uiState: MutableStateFlow<LoadingPrice> =
        MutableStateFlow(
            LoadingPrice(
                zeroPrice
            )
        )

    /**
     * With no replay or extra buffer, an event emitted while nothing collects eventFlow is lost.
     */
    val pendingEvents = MutableSharedFlow<PaymentEvent>()

    val eventFlow: SharedFlow<PaymentEvent> = pendingEvents.asSharedFlow()

    fun onPaymentError(
        throwable: Throwable
    ) {
        logThrowableError(
            "PayNowViewModel",
            throwable
        )
        // Before setPaymentData runs, the failure event carries an empty price and false.
        val bookingData: PayNowBookingData? = paymentData;
        val bookingPrice: String =
            if (bookingData != null) {
                bookingData.bookingPrice
            } else {
                ""
            };
        val startHandler: Boolean = pendingConfirmation ?: false;
        postEvent(
            PaymentFailedEvent(
                bookingPrice,
                startHandler
            )
        )
    }

    /**
     * The pay now sheet's pay button: the booking's itinerary (paymentData) is paid through the payment repository;
     * the sheet shows it processing, then paid (PaymentResultHandler's payment state) or failed (onPaymentError).
     * The tap is tracked as the pay now CTA as soon as the payment starts.
     */
    fun onPayNowClicked() {
        viewModelScope.launch {
            postEvent(Processing(paymentData?.bookingPrice.orEmpty()))
            paymentUseCase.payNow(paymentData?.itineraryId.orEmpty())
                .flowOn(dispatchersProvider.io)
                .catch { onPaymentError(it) }
                .collect(PaymentResultHandler(this@PayNowViewModel, 1))
        }
        trackingUseCase.track(AnalyticsCtaTapEvent(AnalyticsCta.RNPL_PAY_NOW, 0, AnalyticsContext.PAY_NOW, null, null, null, null))
    }

    fun postEvent(
        event: PaymentEvent
    ) {
        // Launched so callers need not suspend; pending emits are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            pendingEvents.emit(event)
        }
    }

}

/** The booking details' name for its payment view model (pay now of a reserved booking). */
typealias PaymentViewModel = PayNowViewModel
