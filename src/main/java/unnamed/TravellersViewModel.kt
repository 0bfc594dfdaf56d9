/*
 * Holds the edit-travellers screen state for a booking read from saved state under "mmbData", and
 * emits navigation events for adding or editing travellers. The initial state takes its edit
 * permissions from the amend-eligibility weight and its online flag from the network use case at
 * construction. An init coroutine then keeps that flag in step with observed network changes for
 * the life of the view model scope.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersEligibilityType
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

internal class TravellersViewModel(
    private val trackingUseCase: MultiRoleHolder,
    private val bookingUrlsUseCase: BookingUrlsUseCase,
    private val dispatchersProvider: DispatchersProvider,
    featuresUseCase: TaggedHolder2,
    private val networkStateUseCase: NetworkStateUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    @JvmField
    val mmbData = savedStateHandle.get<MmbData?>("mmbData")

    /**
     * Missing mmbData or travellersDetail gives the default EditTravellersViewState, and missing
     * eligibility counts as NOT_ALLOWED. Example: a type whose weight is at least
     * PAX_AMENDMENT_ALLOWED's, with 4 travellers and maxTravelers 4, still gives paxAmendAllowed
     * false.
     */
    private val uiState = MutableStateFlow(
        value = (mmbData?.travellersDetail?.let { travellersDetail ->
            val amendEligibilityType =
                travellersDetail.amendTravellersEligibility?.type
                    ?: AmendBookingTravellersEligibilityType.NOT_ALLOWED

            EditTravellersViewState(
                travellers = travellersDetail.travellers,
                infoChangeAllowed = amendEligibilityType.weight >= AmendBookingTravellersEligibilityType.TRAVELLERS_INFO_CHANGE_ALLOWED.weight,
                paxAmendAllowed = amendEligibilityType.weight >= AmendBookingTravellersEligibilityType.TRAVELLERS_PAX_AMENDMENT_ALLOWED.weight
                        && travellersDetail.travellers.size != travellersDetail.paxRules.maxTravelers,
                editableOnWebOnly = travellersDetail.editableOnWebOnly
            )
        } ?: EditTravellersViewState()).withNetworkState(networkStateUseCase.isEnabled())
    )

    val state = uiState.asStateFlow()

    /**
     * Created with no replay, so an event emitted while no collector is active is dropped rather
     * than delivered later.
     */
    val eventChannel = MutableSharedFlow<MmbEvent>()

    val events = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            // Copies the current state with only isOnline replaced, so traveller data and
            // permissions are kept.
            networkStateUseCase.observe().collect { networkState ->
                uiState.value = uiState.value.withNetworkState(networkState)
            }
        }
    }

    /** Add travellers: opens the add-traveller screen for this booking (ViewEventHandler2's AddTraveller). */
    fun addTraveller() {
        // Without booking data no event is emitted and the call has no effect.
        val data = mmbData ?: return
        viewModelScope.launch { eventChannel.emit(AddTraveller(data)) }
    }

    /** A traveller's row: opens the edit-traveller screen for it (ViewEventHandler2's EditTraveller). */
    fun editTraveller(traveller: BookingTraveller) {
        val data = mmbData ?: return
        viewModelScope.launch { eventChannel.emit(EditTraveller(data, traveller)) }
    }
}

/** The same state with the given online flag. */
private fun EditTravellersViewState.withNetworkState(isOnline: Boolean) = copy(isOnline = isOnline)
