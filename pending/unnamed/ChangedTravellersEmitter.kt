package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType

/**
 * Emits an AmendTraveller event carrying the traveller built from the form's current state.
 */
class ChangedTravellersEmitter(private val viewModel: BookingTravellerFormViewModel) {
    suspend fun emit() {
        // Reads the form state at call time. The event carries only this traveller, as a
        // one-element list.
        val newTraveller = TravellerUiStateConverter.toBookingTraveller(viewModel.uiState.value.data)
        viewModel.events.emit(
                AmendTraveller(
                        mmbData = MmbConfirmChangeData(
                                confirmChangeSummary = MmbConfirmChangeMapper.toConfirmChangeSummary(viewModel.mmbData.booking),
                                bookingChangeDetails = MmbConfirmChangeType.ChangedTravellers(changedTravellers = listOf(newTraveller))
                        )
                )
        )
    }
}
