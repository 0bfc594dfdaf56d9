package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// PayNowViewModel's setPaymentData, with the class as receiver. It passes paymentUseCase where
// BookingPrefetchScheduler.schedulePrefetch takes a PrefetchReason, and nothing shows which reason the
// pay-now path means. The booking details' pay now (BookingDetailsFragment) calls it with the details' payment data;
// PaymentSetupLambda, constructed nowhere, calls it in another version's forms (setPaymentData(it),
// setPaymentData(response, true)).

    fun PayNowViewModel.setPaymentData(
        data: PayNowBookingData,
        startHandler: Boolean
    ) {
        paymentData = data;
        pendingConfirmation = startHandler;
        // The sheet shows the price to pay, as the first commit's fetchPaymentData (PaymentSetupLambda, kind 0) does.
        uiState.value = LoadingPrice(data.bookingPrice)
        // Runs in viewModelScope, so the prefetch is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            workScheduler.schedulePrefetch(
                // chosen: not shown in the code; the reason PaymentResultHandler gives for the same flag.
                if (pendingConfirmation == true) PrefetchReason.MMB_AMEND else PrefetchReason.BOOKING_DETAILS,
                emptyList()
            )
        }
    }
