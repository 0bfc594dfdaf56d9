package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// MmbConfirmChangeViewModel's activity-change confirm, moved out unchanged: it needs what no file holds (a quotation
// id on AmendBookingQuotation, a confirm-amendment operation behind DelegatingHelper.confirmChange (the tree's
// only amendment mutation is AmendBookingTravellersMutation), getAmendBookingValue). The confirm tap itself is
// MmbConfirmChangeViewModel.confirmChange again, which the confirm-change screen calls.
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
