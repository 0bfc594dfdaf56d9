/*
 * Holds the travellers screen's state, computed once from the MmbData stored under "mmbData" in
 * the SavedStateHandle when the view model is created. Nothing can write to the state flow
 * afterwards, because only a read-only view of it is kept. Events go out through eventFlow, and
 * events exposes that flow read-only.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersEligibilityType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MmbTravellersViewModel(
    val trackingUseCase: TrackingUseCase,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val dispatchersProvider: DispatchersProvider,
    featuresUseCase: FeaturesUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Null when the handle has no "mmbData" entry.
     */
    val mmbData: MmbData? = savedStateHandle["mmbData"]

    /**
     * mmbData must stay declared above this property, because property initializers run in order.
     */
    val travellersState: StateFlow<AllTravellersViewState> = MutableStateFlow(
        mmbData.let { data ->
            val allTravellersDetail = data?.travellersDetail

            // With no data or no travellersDetail, the state falls back to an empty list with
            // every flag false.
            if (allTravellersDetail != null) {
                // A missing eligibility is treated as NOT_ALLOWED.
                val amendAvailability =
                    allTravellersDetail.amendTravellersEligibility?.type ?: AmendBookingTravellersEligibilityType.NOT_ALLOWED

                // Eligibility levels compare by weight. Adding a traveller also needs the count to
                // differ from paxRules.maxTravelers: 2 of 3 enables it, 3 of 3 does not.
                AllTravellersViewState(
                    travellers = allTravellersDetail.travellers,
                    infoChangeAllowed = amendAvailability.weight >= AmendBookingTravellersEligibilityType.TRAVELLERS_INFO_CHANGE_ALLOWED.weight,
                    paxAmendAllowed = amendAvailability.weight >= AmendBookingTravellersEligibilityType.TRAVELLERS_PAX_AMENDMENT_ALLOWED.weight &&
                        allTravellersDetail.travellers.size != allTravellersDetail.paxRules.maxTravelers,
                    editableOnWebOnly = allTravellersDetail.editableOnWebOnly
                )
            } else {
                AllTravellersViewState(
                    travellers = emptyList(),
                    infoChangeAllowed = false,
                    paxAmendAllowed = false,
                    editableOnWebOnly = false
                )
            }
        }
    ).asStateFlow()

    /**
     * With the default of no replay and no buffer, an event emitted while nothing collects is
     * dropped.
     */
    val eventFlow = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = eventFlow.asSharedFlow()
}
