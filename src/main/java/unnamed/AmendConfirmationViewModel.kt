/*
 * Keeps the view state and one-shot event streams for the amendment confirmation screen, seeded
 * from the confirmationData entry of the SavedStateHandle. On creation it records a screen view,
 * asks the scheduler to prefetch the booking and launches AmendConfirmationInitJob in
 * viewModelScope.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData
import androidx.lifecycle.viewModelScope
import unnamed.AnalyticsScreenType as CategoryScreen

class AmendConfirmationViewModel constructor(
    savedStateHandle: SavedStateHandle,
    workScheduler: BookingPrefetchScheduler,
    val trackingUseCase: MultiRoleHolder,
) : BaseViewModel() {

    val confirmationData: AmendmentConfirmationData? = savedStateHandle.get<AmendmentConfirmationData>("confirmationData")

    val _amendmentState = MutableStateFlow(AmendmentConfirmationViewState(confirmationData?.type, false))
    val amendmentState = _amendmentState.asStateFlow()

    val actionEvents = MutableSharedFlow<Any?>()
    val actionEventsFlow = actionEvents.asSharedFlow()

    val navEvents = MutableSharedFlow<Any?>()
    val navEventsFlow = navEvents.asSharedFlow()

    /**
     * The init block follows the property initializers, so confirmationData and the flows exist
     * before the launched job can read them; without a booking id no prefetch is scheduled.
     */
    init {
        trackingUseCase.trackScreen(CategoryScreen.ConfirmAmendment)

        confirmationData?.bookingId?.let { workScheduler.schedulePrefetch(PrefetchReason.MMB_AMEND, listOf(it)) }

        CoroutineLaunchers.launchDefault(this.viewModelScope, null, null, AmendConfirmationInitJob(this, null, 0), 3)
    }
}
