package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads a shared reservation into a LoadedState. The "variant" entry in SavedStateHandle picks
 * which data init loads.
 */
class ReservationSharingViewModel(
    private val bookingsUseCaseNew: BookingDataUseCase,
    val loginIntentUseCase: ShareDataProvider,
    val loginUseCase: LoginUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val reservationSharingUseCase: TaggedHolder4,
    private val shareDataMapper: ShareDataProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val trackingUseCase: TrackingUseCase,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from SavedStateHandle on first access; later changes to the handle are not seen.
     */
    @JvmField val variant: Lazy<ReservationSharingVariant?> = lazy { state.get<ReservationSharingVariant>("variant") }
    @JvmField val shareToken: Lazy<String?> = lazy { state.get<String>("shareToken") }
    @JvmField val sharingCode: Lazy<String?> = lazy { state.get<String>("sharingCode") }

    val uiState = MutableStateFlow<SavedPageState>(InitialUiState)
    val uiStateHolder = uiState.asStateFlow()

    /**
     * The lambdas send LaunchIntent, CloseEvent, BackEvent and ViewBookingEvent; a send waits until
     * eventFlow's collector takes the event.
     */
    val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()

    init {
        viewModelScope.launch { loadSharedReservation() }
    }

    /**
     * No-op unless the state is already LoadedState, so loading is never shown before the first
     * reservation arrives.
     */
    fun setLoading(isLoading: Boolean) {
        val state = uiState.value as? ConfirmationLoaded
        if (state != null) {
            uiState.value = state.copy(isCtaLoading = isLoading)
        }
    }

    /**
     * Every error is logged. Logout happens only when shouldLogOut is set.
     */
    fun handleError(
        message: String,
        throwable: Throwable? = null,
        shouldLogOut: Boolean = false,
    ) {
        logError(message, "ReservationSharingTakeoverViewModel", throwable)
        if (shouldLogOut) {
            viewModelScope.launch { loginUseCase.logout(false) }
        }
    }

    /** The tracking use case, under the name the takeover fragment's callbacks read. */
    val analytics: TrackingUseCase get() = trackingUseCase

    val dispatcherProvider: DispatchersProvider get() = dispatchersProvider

    /** Makes the share copy of the booking a SHARE takeover shares (BookingClickCallback). */
    val shareDataProvider: ShareDataProvider get() = shareDataMapper

    val bookingsUseCase: BookingDataUseCase get() = bookingsUseCaseNew

    /** The state the takeover fragment draws. */
    val screenModel: StateFlow<SavedPageState> get() = uiStateHolder

    /** The booking a SHARE takeover shares, passed as the sharing code (its failures log it as bookingId). */
    fun bookingId(): String? = sharingCode.value

    fun getSharingCode(): String? = sharingCode.value

    fun logError(message: String) = handleError(message)

    fun logIssue(throwable: Throwable, message: String) = handleError(message, throwable)

    /**
     * ACCEPT loads the travel companion invitation summary of the sharing code, SHARE observes the
     * booking to share; both map the result to the screen state (ReservationSharingSuspendLambda 1, 2).
     * Logged-in users reach this directly, others after login (case 3).
     */
    suspend fun loadSharedReservation() {
        when (variant.value) {
            ReservationSharingVariant.ACCEPT -> ReservationSharingSuspendLambda(this, 1).invokeSuspend()
            ReservationSharingVariant.SHARE -> ReservationSharingSuspendLambda(this, 2).invokeSuspend()
            null -> error("No variant provided")
        }
    }

    /** The takeover's accept button runs the loaded state's call to action. */
    fun takeover() {
        (uiState.value as? ConfirmationLoaded)?.onCtaClick?.invoke()
    }

    /**
     * The events the takeover's screen acts on (OnboardingEvents): LaunchIntent (the share chooser, login), BackEvent,
     * CloseEvent and ViewBookingEvent.
     */
    val takeoverState: Flow<Any> get() = eventFlow

    /**
     * The screen the takeover launched (the share chooser, BookingClickCallback) has returned, which the fragment
     * counts as the sharing accepted: the takeover has done its job and closes (CloseEvent, as the close button).
     * chosen: not shown in the code (what follows the acceptance)
     */
    fun sharingAccepted() {
        viewModelScope.launch { ReservationSharingSuspendLambda(this@ReservationSharingViewModel, 5).invokeSuspend() }
    }

    /** The screen has acted on [event]: once a launched screen (LaunchIntent) is up, the call to action stops loading. */
    fun actionTriggered(event: Any) {
        if (event is LaunchIntent) setLoading(false)
    }

    /** The quit dialog's answer: leaving closes the takeover (CloseEvent, as the close button does); staying keeps it. */
    fun quitDialogClicked(leave: Boolean) {
        if (leave) viewModelScope.launch { ReservationSharingSuspendLambda(this@ReservationSharingViewModel, 5).invokeSuspend() }
    }
}

/** The reservation sharing takeover's state: loaded (ConfirmationLoaded), error (ErrorState8) or initial. */
typealias SavedPageState = ConfirmationState

/** The takeover's state before the first invitation summary or booking arrives. */
object InitialUiState : ConfirmationState()
