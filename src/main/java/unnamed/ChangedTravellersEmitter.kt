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
        // Without booking data nothing is emitted, as RemoveTravellerAction does.
        val mmbData = viewModel.mmbData ?: return
        val newTraveller = viewModel.uiState.value.data.toBookingTraveller()
        viewModel.events.emit(
                AmendTraveller(
                        mmbData = MmbConfirmChangeData(
                                bookingSummary = MmbConfirmChangeMapper.toConfirmChangeSummary(mmbData.booking),
                                mmbConfirmChangeType = MmbConfirmChangeType.ChangedTravellers(travellers = listOf(newTraveller))
                        )
                )
        )
    }
}
