package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// MmbConfirmChangeViewModel's confirm tap, moved out unchanged: no screen of this version calls it,
// and its activity-change variant needs what no file holds (a quotation id on AmendBookingQuotation,
// a confirm-amendment operation behind DelegatingHelper.confirmChange, getAmendBookingValue).
    internal fun MmbConfirmChangeViewModel.confirmChange() {
        // The tap is tracked before any check, so it is recorded even when no change is sent. In
        // that case productCode and bookingId are null.
        val eventName = TapEventName.CONFIRM_AND_PAY
        trackingUseCase.track(
            TapEvent(
                eventName,
                productCode = confirmChangeData?.bookingSummary?.productCode,
                bookingId = confirmChangeData?.bookingSummary?.bookingId,
            ),
        )

        confirmChangeData?.let { modelData ->
            when (modelData.mmbConfirmChangeType) {
                is MmbConfirmChangeType.ActivityChange -> {
                    val loadedState = _uiState.value as? MmbLoadedState
                    val quotation = loadedState?.quotation
                    // An activity change needs a loaded state that holds a quotation; without one
                    // the tap does nothing more.
                    if (loadedState != null && quotation != null) {
                        confirmChange(quotation, modelData.mmbConfirmChangeType, loadedState)
                    }
                }

                else -> {
                    // traveller changes
                    val loadedState = _uiState.value as? MmbLoadedState
                    if (loadedState != null) {
                        amendTravellers(loadedState)
                    }
                }
            }
        }
    }

    /**
     * Activity-change variant. The caller has already ensured the quotation is non-null.
     */
    private fun MmbConfirmChangeViewModel.confirmChange(
        quotation: AmendBookingQuotation,
        changeType: MmbConfirmChangeType.ActivityChange,
        lState: MmbLoadedState,
    ) {
        viewModelScope.launch {
            val data = confirmChangeData ?: return@launch
            val bookingId = data.bookingSummary.bookingId
            val quotationId = quotation.quotationId

            assignmentsUseCase
                .confirmChange(bookingId, quotationId, changeType.getAmendBookingValue())
                .onStart {
                    _uiState.value = lState.copy(
                        buttonLoading = true,
                        errorMessage = null,
                    )
                }.flowOn(dispatchersProvider.io)
                .onSuccess {
                    val amendmentConfirmationData = buildAmendmentConfirmationData(
                        data,
                        lState.quotation,
                        userUseCase.sessionState.user,
                    )

                    _events.emit(MmbConfirmChangeEvent.SaveAmendBookingData(amendmentConfirmationData))
                    _events.emit(MmbConfirmChangeEvent.GoToBookingAmended)
                }.onFailure { e ->
                    onAmendmentError(e)
                }.collect()
        }
    }
