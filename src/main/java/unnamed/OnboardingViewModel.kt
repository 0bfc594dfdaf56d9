package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Job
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
        if (submitPreferences()) return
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

    /** The travel-preference page: the questionnaire's questions from the backend, with the answers picked. */
    val travelPreferences = MutableStateFlow<List<TravelPreferenceViewState>>(emptyList())
    private val questionLimits = HashMap<String, Int>()
    private var preferencesSubmitted = false

    /** The destination page: the places matching what the visitor typed, and the one the backend stored. */
    val destinationResults = MutableStateFlow<List<GeoLocationSource>>(emptyList())
    val pickedDestination = MutableStateFlow<GeoLocationSource?>(null)
    private var searchJob: Job? = null

    /** Loads the visitor's questionnaire; a failure stops loading and is logged (onLoadFailed). */
    fun loadQuestionnaire() {
        viewModelScope.launch {
            travelPrefsUseCase.getQuestionnaire().flowOn(dispatchersProvider.io).catch { onLoadFailed(it) }.collect { questionnaire ->
                travelPreferences.value = questionnaire?.questions.orEmpty().map { question ->
                    val attributes = question.travellerPreferencesQuestionAttributes
                    questionLimits[attributes.questionText] = attributes.maximumAllowedAnswers ?: Int.MAX_VALUE
                    val items = attributes.availableAnswers.orEmpty().map { (it as AvailableAnswer).travellerPreferencesAnswerAttributes }
                        .map { TravelPreferenceItem(it.answerRef, it.answerText, it.photo.orEmpty(), true, false) }
                    TravelPreferenceViewState(attributes.questionText, items, emptyList())
                }
            }
        }
    }

    /** An answer was tapped: it is picked or dropped; a question takes at most its maximumAllowedAnswers. */
    fun onPreferenceClicked(question: TravelPreferenceViewState, ref: String) {
        travelPreferences.value = travelPreferences.value.map { state ->
            if (state.title != question.title) return@map state
            val selected = if (ref in state.selectedPreferences) state.selectedPreferences - ref
            else if (state.selectedPreferences.size < (questionLimits[state.title] ?: Int.MAX_VALUE)) state.selectedPreferences + ref
            else state.selectedPreferences
            state.copy(items = state.items.map { (it as TravelPreferenceItem).copy(isSelected = it.ref in selected) }, selectedPreferences = selected)
        }
    }

    /**
     * Sends the picked answers once, before onboarding completes: completeOnboarding goes on when the backend has
     * answered (or failed to). False when there is nothing to send.
     */
    private fun submitPreferences(): Boolean {
        val picked = travelPreferences.value.flatMap { it.items }.map { it as TravelPreferenceItem }.filter { it.isSelected }
        if (picked.isEmpty() || preferencesSubmitted) return false
        preferencesSubmitted = true
        trackingUseCase.trackEvent(OnboardingPreferencesSelected(ArrayList(picked.map { SelectedPreference(it.ref, it.text) })))
        viewModelScope.launch {
            travelPrefsUseCase.submitQuestionnaire(picked.map { it.ref }).flowOn(dispatchersProvider.io).catch { onLoadFailed(it) }.collect {}
            completeOnboarding()
        }
        return true
    }

    /** The destination page's search: the places matching [query], once it is 3 characters long. */
    fun searchDestinations(query: String) {
        searchJob?.cancel()
        if (query.trim().length < 3) { destinationResults.value = emptyList(); return }
        searchJob = viewModelScope.launch {
            travelPrefsUseCase.searchDestinations(query.trim()).flowOn(dispatchersProvider.io).catch { onLoadFailed(it) }
                .collect { destinationResults.value = it }
        }
    }

    /** A place was picked: the backend stores it as where the visitor is going, and the page shows it picked. */
    fun onDestinationSelected(destination: GeoLocationSource) {
        viewModelScope.launch {
            travelPrefsUseCase.updateDestinationPreference(destination.geoId).flowOn(dispatchersProvider.io).catch { onLoadFailed(it) }
                .collect { if (it.updatedSuccessfully) { pickedDestination.value = destination; destinationResults.value = emptyList() } }
        }
    }
}
