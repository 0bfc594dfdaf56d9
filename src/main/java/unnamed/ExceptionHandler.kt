package unnamed

import com.velvizo.android.viatorql.exceptions.UserProfileException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.teldaro.EventPayload
import com.teldaro.Sprig
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ExceptionHandler(
    private val loginUseCase: LoginUseCase,
    private val loginIntentUseCase: ShareDataProvider,
    private val trackingUseCase: MultiRoleHolder,
    private val currencyUseCase: DelegatingHelper,
    private val featuresUseCase: FeaturesUseCase,
    private val oneTrustUseCase: OneTrustUseCase,
    private val userUseCase: SessionHelper,
    private val assignmentsUseCase: DelegatingHelper,
    private val sprigSdkUseCase: SprigSdkUseCase,
    private val environment: AppBuildInfo,
    private val webUrlProvider: MultiRoleHolder,
    private val dispatchers: DispatchersProvider,
    private val debugMenuVisibilityProvider: DebugMenuPreferences
) : BaseViewModel() {
    /**
     * The screen starts in the loading state until updateUiState or an error clears it.
     */
    private val uiState = MutableStateFlow(
        ProfileViewState(true, null, null, ProfilePreferenceViewData(null), false, false, false, false, false, false, "")
    )
    private val mutableEvents = Channel<ProfileEvent>()
    internal val events = mutableEvents

    /**
     * An invalid auth token always logs the user out and leaves the loading flag alone. Any other
     * error is logged and clears the loading flag, but only while loading is still showing;
     * otherwise it is dropped silently.
     */
    private suspend fun handleProfileError(e: Throwable) {
        when {
            (e as? UserProfileException)?.errorTypes?.contains(ProfileErrorType.INVALID_AUTH_TOKEN) == true -> loginUseCase.logout(false)
            uiState.value.isLoading -> {
                uiState.value = uiState.value.copy(isLoading = false)
                logThrowableError("ProfileViewModel", e)
            }
        }
    }

    /**
     * For example, versionName "1.2" and buildNumber 34 give "1.2 - 34".
     */
    internal fun getAppVersion() = with(environment) { "$versionName - $buildNumber" }

    /**
     * Always reports LOGGED_OUT. The debug menu is visible in every non-release build, and in
     * release builds only when the stored flag is true.
     */
    internal fun updateUiState() {
        uiState.value = uiState.value.copy(
            isLoading = false,
            state = LoginState.LOGGED_OUT,
            preferences = ProfilePreferenceViewData(currencyUseCase.getCurrency()),
            isSprigEnabled = assignmentsUseCase.isEnabled(ExperimentKey.SprigIntegration.key),
            isPushSettingsEnabled = environment.buildType !in excludedVariants,
            isOneTrustEnabled = featuresUseCase.isFeatureEnabled(FeatureFlag.OneTrustEnabled),
            isDebugMenuVisible =
                debugMenuVisibilityProvider.preferences.getBoolean("debug_menu_visible", false) ||
                    environment.buildType != BuildVariant.RELEASE,
            appVersionId = getAppVersion()
        )
    }

    /** The Compose profile screen's state (ProfileFragment collects it). */
    val state: StateFlow<ProfileViewState> get() = uiState

    /**
     * Navigation the profile rows request; ProfileFragment's NavigationEventsEffect hands each to
     * ViewEventHandler2's NavigationEvent branch. ShowAccessibilitySupportAction sends on it too.
     */
    internal val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvents: Flow<NavigationEvent> get() = eventChannel.receiveAsFlow()

    /** The web URLs' base (ShowAccessibilitySupportAction reads it). */
    internal val config: MultiRoleHolder get() = webUrlProvider

    /**
     * Loads once on creation and again on every login event (a login from this screen, a logout):
     * a signed-in user is fetched, otherwise the logged-out state is shown.
     */
    init {
        load()
        viewModelScope.launch { loginUseCase.getLoginState().collect { load() } }
        // A currency picked on the currency screen shows on its row when the profile is back.
        viewModelScope.launch {
            (currencyUseCase.delegate as CurrencyProviderHolder).currencyProvider.picks
                .collect { uiState.value = uiState.value.copy(preferences = ProfilePreferenceViewData(it)) }
        }
    }

    fun load() {
        if (!loginUseCase.isLoggedIn()) {
            updateUiState()
            uiState.value = uiState.value.copy(user = null)
            return
        }
        viewModelScope.launch {
            when (val result = userUseCase.user().key(ProfileUserKey.PROFILE)) {
                is Success3 -> {
                    updateUiState()
                    uiState.value = uiState.value.copy(
                        state = LoginState.LOGGED_IN,
                        user = result.value.data,
                        isManageCardsEnabled = featuresUseCase.isFeatureEnabled(FeatureFlag.WebpageManageCards),
                    )
                }
                is ApolloFailure -> handleProfileError(result.throwable)
            }
        }
    }

    private fun send(event: NavigationEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    private fun openWebView(screen: Screen, url: String, titleRes: Int) {
        trackingUseCase.trackScreen(screen)
        send(OpenWebView4(url = url, title = UiText.StringResource(titleRes)))
    }

    fun onPersonalInfoClicked() = send(NavToPersonalInfo)

    fun onAccountInfoClicked() = send(NavToAccountInfo)

    fun onCreditsSummaryClicked() = send(NavToVelvizoCredits)

    fun onPushNotificationClick() = send(NavToPushNotifications)

    fun onNotificationPreferencesClicked() = send(NavToEmailNotifications)

    /** Without consent settings data the handler only logs, so hasData tells it whether there are any. */
    fun onManagePrivacyClicked() = send(NavToPrivacyConsent(oneTrustUseCase.getConsentState() != null))

    fun onCurrencyChanged() = send(NavToSetCurrency)

    fun onDebugMenuClick() = send(NavToDebugPanel)

    fun onPaymentMethodsClicked() = openWebView(
        AnalyticsScreenType.ProfileManagePaymentMethods,
        webUrlProvider.getProfilePaymentUrl(),
        R.string.velvizo_native_profile_menu_entry_manage_payment_methods
    )

    fun onHelpClicked() = openWebView(AnalyticsScreenType.Help, webUrlProvider.getHelpUrl(), R.string.velvizo_profile_helpcenter_title)

    fun onAboutClicked() = openWebView(
        AnalyticsScreenType.About,
        // chosen: not shown in the code (the about page's path below the web base URL)
        Uri.parse(webUrlProvider.getBaseUrl2()).buildUpon().appendPath("about").build().toString(),
        R.string.orion_about_velvizo
    )

    fun onWheelchairAccessibilityClick() {
        trackingUseCase.trackScreen(AnalyticsScreenType.AccessibilityInformation)
        viewModelScope.launch { ShowAccessibilitySupportAction(this@ExceptionHandler).invoke() }
    }

    /** Opens the login screens; a login ends in a login event, which reloads this screen. */
    fun onLogInClicked() = send(OpenIntent(LoginActivity.createLoginIntent(loginIntentUseCase.context)))

    /** The logged-out header's sign-in prompt: the same as the log-in button. */
    fun onAuthTapClick() = onLogInClicked()

    fun onLogOutClicked() {
        viewModelScope.launch {
            loginUseCase.logout(true)
            load()
        }
    }

    /**
     * Tracks the survey event; the flag shows a loading button until the survey service answers.
     */
    fun onSprigClicked() {
        uiState.value = uiState.value.copy(isSprigLoading = true)
        sprigSdkUseCase.initialize(loginIntentUseCase.context)
        // chosen: not shown in the code (the survey event's name)
        Sprig.track(EventPayload("profile_feedback", surveyStateCallback = {
            uiState.value = uiState.value.copy(isSprigLoading = false)
        }))
    }

    private var versionClicks = 0
    private var lastVersionClick = 0L

    /**
     * As the older profile's version text (OldDebugSecretView) does: quick taps, each within two
     * seconds of the last, show the debug menu row once they number one less than the secret's
     * byte count.
     */
    fun onVersionIdClicked() {
        val now = SystemClock.elapsedRealtime()
        versionClicks = if (now - lastVersionClick < 2_000L) versionClicks + 1 else 1
        lastVersionClick = now
        if (versionClicks == KEYWORD_BYTES.size - 1) {
            uiState.value = uiState.value.copy(isDebugMenuVisible = true)
        }
    }

    /** The older version text's other callback: hides the debug menu row again, unless the stored flag keeps it. */
    fun onVersionIdLongClicked() {
        versionClicks = 0
        uiState.value = uiState.value.copy(
            isDebugMenuVisible = debugMenuVisibilityProvider.preferences.getBoolean("debug_menu_visible", false) ||
                environment.buildType != BuildVariant.RELEASE
        )
    }

    companion object {
        @JvmField
        val KEYWORD_BYTES = byteArrayOf(109, 101, 114, 99, 117, 114, 121)

        /**
         * Build types that hide the push settings entry.
         */
        @JvmField
        val excludedVariants = listOf(BuildVariant.NIGHTLY, BuildVariant.PRERELEASE)
    }
}
