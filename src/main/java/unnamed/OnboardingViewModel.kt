package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    val onboardingUseCase: OnboardingUseCase,
    val travelPrefsUseCase: TrackingUseCase,
    private val whatsNewUseCase: WhatsNewUseCase,
    val trackingUseCase: TrackingUseCase,
    private val networkStateUseCase: NetworkStateUseCase,
    private val pushNotificationSettingsUseCase: ApplicationAdapter,
    val dispatchersProvider: DispatchersProvider
) : BaseViewModel() {

    val pageEntries: EnumEntries<OnboardingPage> = onboardingUseCase.pages
    private val _uiState = MutableStateFlow(OnboardingUiState(false, false, false, false))
    val uiStateFlow: StateFlow<OnboardingUiState> = _uiState.asStateFlow()
    /**
     * The pager is sized from pageEntries, so every pager index is valid for pageEntries.
     */
    val pageState = mutableStateOf(OnboardingPageState(pageEntries.size))
    private val eventChannel = OneShotEventSource<OnboardingEvent>()
    val events = eventChannel.asEventFlow()
    /** The pages the pager shows: the questionnaire's pages. */
    var pages: List<OnboardingPage> = pageEntries

    val currentPage: OnboardingPage
        get() {
            val index = pageState.value.pager.currentIndex
            // The index comes from the pager sized at pageEntries.size, so it stays within
            // pageEntries.
            return pageEntries[index]
        }

    /**
     * Stops the loading state and logs the failure.
     */
    fun onLoadFailed(e: Throwable) {
        // Only isLoading changes; the other flags keep their values.
        _uiState.value = _uiState.value.copy(isLoading = false)
        AppLogger.logException("OnboardingViewModel", e)
    }

    /**
     * Tracks the shown page, persists it if it changed and updates the page-dependent UI state.
     */
    fun onPageShown() {
        when (currentPage) {
            OnboardingPage.DESTINATION -> trackingUseCase.trackScreen(AnalyticsScreen.OnboardingDestination)
            OnboardingPage.TRAVEL_PREFERENCE -> trackingUseCase.trackScreen(AnalyticsScreen.OnboardingTravelPreference)
        }
        val pageStore = onboardingUseCase.pageStore
        // A missing value or one that is not an OnboardingPage name gives null here, because
        // valueOf's exception is caught, so the current page is then saved.
        val savedPage = runCatching {
            pageStore.preferences.getString("new_starters_onboarding_current_page")?.let { OnboardingPage.valueOf(it) }
        }.getOrNull()
        // Writes only when the stored page differs from the shown page.
        if (currentPage != savedPage) {
            pageStore.savePage(currentPage)
        }
        when (currentPage) {
            OnboardingPage.DESTINATION -> _uiState.value = _uiState.value.copy(isTravelPreferencePage = false)
            OnboardingPage.TRAVEL_PREFERENCE -> _uiState.value = _uiState.value.copy(isTravelPreferencePage = true)
        }
    }

    /**
     * Updates current state based on network state. Records event if connection has been lost.
     */
    fun updateConnectionState(isRetry: Boolean) {
        val isNetworkEnabled = networkStateUseCase.isEnabled()
        val isConnectionOffline = !isNetworkEnabled
        _uiState.value = _uiState.value.copy(isConnectionOffline = isConnectionOffline)
        // The error event is recorded only when offline; startLoad always passes isRetry as false.
        if (isConnectionOffline) {
            AppLogger.logError("Causes error screen.\nisConnectionOffline: $isConnectionOffline", "OnboardingViewModel")
            val analyticsEvent = AnalyticsErrorScreenView(
                null,
                ErrorInfo2.NO_INTERNET,
                isRetry,
                null,
            )
            trackingUseCase.trackEvent(analyticsEvent)
        }
    }

    fun startLoad() {
        viewModelScope.launch {
            updateConnectionState(isRetry = false)
        }
    }

    /**
     * Finishes onboarding: clears the saved page, stores the completed state
     * and emits the next navigation event.
     */
    fun completeOnboarding() {
        val pageStore = onboardingUseCase.pageStore
        pageStore.savePage(null)
        pageStore.preferences.setCompletedVersion(1)
        // What's New takes precedence over the push prompt; StartMainActivity is sent only when
        // neither applies.
        val event = when {
            whatsNewUseCase.shouldShowWhatsNew() -> ShowWhatsNew
            pushNotificationSettingsUseCase.canShowPushPrompt() -> ShowPushNotification
            else -> StartMainActivity
        }
        eventChannel.sendValue(event)
    }
}
