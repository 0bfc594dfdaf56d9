package unnamed

import androidx.lifecycle.SavedStateHandle
import android.content.Intent
import com.velvizo.android.login.domain.models.LoginStartingPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup

class LandingViewModel2(
    val loginUseCase: LoginUseCase,
    val loginIntentUseCase: ShareDataProvider,
    val onboardingUseCase: OnboardingPreferences,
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
    val uiEvents: Channel<Any> = Channel(0)

    val events: Channel<Any> = uiEvents

    val isLoadingState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * isLoading reads the same state that dismissDialog and setBusy change.
     */
    val isLoading: State<Boolean> = isLoadingState
    /**
     * Runs in the view model's scope, so the work is cancelled when the view model is cleared.
     */
    fun setBusy(executing: Boolean) {
        this.viewModelScope.launch { DispatchSuspendLambda2(10, this@LandingViewModel2, executing).exec() }
    }

    companion object {
        @JvmStatic
        fun handlePendingId(viewModel: LandingViewModel2, notificationId: String?) {
            // With a notification id, a conversation event is sent. Without one, the view model is
            // only marked busy.
            if (notificationId != null)
                viewModel.viewModelScope.launch { SendConversationEventLambda(viewModel, notificationId).emitBookingEvent() }
            else
                viewModel.setBusy(true)
        }
    }

    /** Get started: tracks the tap and opens the onboarding questionnaire. */
    fun onOnboardingOpenedAction() {
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(cta = AnalyticsCta.GET_STARTED, ctaIndex = 0))
        viewModelScope.launch { uiEvents.send(StartRegularOnboarding(false)) }
    }

    /**
     * I have a booking: the visitor's answer is stored and the tap tracked; a signed-in visitor then finishes
     * onboarding, a signed-out one is sent to the login screen (which comes back here).
     */
    fun onHaveBookingClick() {
        onboardingUseCase.setHasBooking(enabled = true)
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(cta = AnalyticsCta.I_HAVE_A_BOOKING, ctaIndex = 1))
        if (loginUseCase.isLoggedIn()) {
            viewModelScope.launch { onFinish(isAuthenticated = true) }
        } else {
            val intent = LoginIntents.createLoginIntent(loginIntentUseCase, LoginStartingPoint.ONBOARDING_START, 0)
            viewModelScope.launch { handleRedirectToLoginOrShowError(intent) }
        }
    }

    /** The login screen, started by the start screen's event handler (LoginRequest). */
    suspend fun handleRedirectToLoginOrShowError(intent: Intent) {
        uiEvents.send(LoginRequest(intent))
    }

    /**
     * Onboarding ends for a visitor with a booking: a signed-in visitor's next upcoming booking (the upcoming
     * bookings' first, from the network) is handed on as handlePendingId hands it; with none, the start screen
     * leaves for the main screen (RefreshEvent). chosen: not shown in the code (the request, the none case)
     */
    suspend fun onFinish(isAuthenticated: Boolean) {
        val upcoming = if (!isAuthenticated) null else (bookingsUseCase.Unity as BookingsRepository)
            .getBookingsList(NetworkOnlyRequest(BookingsRequest(BookingStatusGroup.UPCOMING))).lastOrNull()
        val next = ((upcoming as? CachingResult.Success<*>)?.getData() as? BookingsResponse)?.upcoming?.firstOrNull()?.id
        if (next != null) handlePendingId(this, next) else uiEvents.send(RefreshEvent)
    }

    /** A link in the consent text opens in the web view. */
    fun onOnboardingOpenedClickLinkAction(deepLinkUri: DeepLinkUri) {
        viewModelScope.launch { SendConversationEventLambda(this@LandingViewModel2, deepLinkUri).emitOpenLinkEvent() }
    }

    // Leaving the start screen for the push pre-prompt, the bookings, the main screen or what's
    // new ends onboarding: it is marked completed, so the next start opens the main screen. The
    // fragment then starts the next activity.
    fun onNavigateToPrePromptPushNotificationScreenAction(deepLinkUri: DeepLinkUri?) = completeOnboarding()

    fun onNavigateToBookingsAction(deepLinkUri: DeepLinkUri?) = completeOnboarding()

    fun onExitOnboarding() = completeOnboarding()

    fun onNavigateToWhatsNew() = completeOnboarding()

    private fun completeOnboarding() {
        onboardingUseCase.setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
    }

    /** The start screen is shown: records the screen view and the viewed event. */
    fun onFragmentStarted() {
        trackingUseCase.trackScreen(Screen.OnboardingStart)
        trackingUseCase.trackEvent(AnalyticsEvents.onboardingStartViewed)
    }

    /** Back on the start screen (from the login screen, for one): the loading state is cleared. */
    fun onFragmentResumed() {
        dismissDialog()
    }

    /**
     * Only clears the loading flag. Pending events stay queued.
     */
    fun dismissDialog() {
        isLoadingState.value = false
    }
}
