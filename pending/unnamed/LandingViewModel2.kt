package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf

class LandingViewModel2(
    val loginUseCase: LoginUseCase,
    val loginIntentUseCase: ShareDataProvider,
    val onboardingUseCase: AuthState,
    val bookingsUseCase: ServiceHolder,
    val trackingUseCase: MultiRoleHolder,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val webUrlProvider: MultiRoleHolder,
    val dispatchersProvider: DispatchersProvider,
    val assignmentsUseCase: DelegatingHelper,
    val whatsNewUseCase: TaggedHolder6,
    val state: SavedStateHandle,
) : BaseViewModel() {
    val anyHolderOrNullDelegate: Lazy<*> = lazy(DispatchingThunk(this, 29))

    /**
     * events is the same flow as uiEvents, exposed under a second name.
     */
    val uiEvents: SharedEventFlow = Channel(0)

    val events: SharedEventFlow = uiEvents

    val isLoadingState: SnapshotMutableValue = mutableStateOf(false)
    /**
     * isLoading reads the same state that dismissDialog and setBusy change.
     */
    val isLoading: ObservableValue = isLoadingState
    /**
     * Runs in the view model's scope, so the work is cancelled when the view model is cleared.
     */
    fun setBusy(executing: Boolean) {
        this.viewModelScope.launch(block = DispatchSuspendLambda2(this, executing, null, 10) as suspend CoroutineScope.() -> Unit);
    }

    companion object {
        @JvmStatic
        fun handlePendingId(viewModel: LandingViewModel2, notificationId: String?) {
            // With a notification id, a conversation event is sent. Without one, the view model is
            // only marked busy.
            if (notificationId != null)
                viewModel.viewModelScope.launch(block = SendConversationEventLambda(viewModel, notificationId, null, 0) as suspend CoroutineScope.() -> Unit)
            else
                viewModel.setBusy(true)
        }

        @JvmStatic
        fun upcomingBookingsFlow(viewModelScope: LandingViewModel2): FlowOperator2 {
            val useCase = viewModelScope.bookingsUseCase;
            val summaryRequest = BookingsSummaryRequest(BookingStatus3.UPCOMING, null);
            val fetchSummary = ActionSuspendLambda5(useCase, summaryRequest, null, 25);
            val bookingsFlow = FlowHelpers.scopedFlow(ConnectionFactory(fetchSummary), BookingsRequestLambda(useCase, null, 3));
            // Upcoming bookings are fetched on the common dispatcher. The inner wrapper handles
            // errors first, and the outer one then updates flags.
            return FlowOperator2(
                FlowOperator2(
                    SuspendWrapper(
                        FlowHelpers.flowOn(BookingRequest2(bookingsFlow, 25), viewModelScope.dispatchersProvider.common),
                        3
                    ),
                    ErrorHandlingLambda4(viewModelScope, null, 17)
                ),
                FlagUpdateLambda(viewModelScope, null, 0)
            )
        }
    }

    /**
     * Only clears the loading flag. Pending events stay queued.
     */
    override fun dismissDialog() {
        (isLoadingState as SnapshotValueHolder).value = false
    }
}
