package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.profile.ui.profilemain.OldProfileViewEvent
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.exceptions.UserProfileException
import com.velvizo.mobile.android.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velvizo.android.profile.ui.profilemain.OldProfileViewState as ProfileViewState

class ProfileViewModel(
    val loginUseCase: LoginUseCase,
    private val loginIntentUseCase: ShareDataProvider,
    private val trackingUseCase: MultiRoleHolder,
    private val currencyUseCase: DelegatingHelper,
    private val featuresUseCase: TaggedHolder2,
    private val oneTrustUseCase: OneTrustUseCase,
    private val userUseCase: SessionHelper,
    private val assignmentsUseCase: DelegatingHelper,
    private val sprigSdkUseCase: MultiRoleHandler2,
    private val environment: AppBuildInfo,
    private val webUrlProvider: MultiRoleHolder,
    private val dispatchers: DispatchersProvider,
) : BaseViewModel() {
    val state: DefaultHolder<ProfileViewState> = DefaultHolder()

    val events: OneShotEventSource<ProfileEventFlow> =
        OneShotEventSource<ProfileEventFlow>()

    /** The events as OldProfileFragment reads them (its handleEvent carries them out). */
    val viewEvents: OneShotEventSource<ProfileEventFlow> get() = events

    /** The build's version (versionName, version), as OldProfileFragment shows it. */
    val versionInfo: AppBuildInfo get() = environment

    /** The screen tracking, as OldProfileFragment reports the screen with it. */
    val analytics: MultiRoleHolder get() = trackingUseCase

    /** Whether the payment methods row shows (the web page for the cards, as ExceptionHandler reads it). */
    val isCardEnabled: Boolean get() = featuresUseCase.isFeatureEnabled(FeatureFlag2.WebpageManageCards)

    /** Loads the profile for the current login state (OldProfileFragment, once its view exists). */
    fun load() = loadProfile(loginUseCase.isLoggedIn())

    // The older profile screen's rows: the same destinations as ExceptionHandler's (the Compose profile screen's),
    // except the personal-info row, which opens the older screen (AccountDestination's PERSONAL_INFO_OLD). The push
    // row opens the push settings that the build holds: OldSetPushNotificationsFragment (PUSH_NOTIFICATIONS_OLD)
    // waits in pending/ on its view model, state and binding, which no file holds.
    fun onPersonalInfoClick(context: Context) = send(OldProfileViewEvent.Destination(R.id.old_personal_info_fragment))

    fun onAccountInfoClick(context: Context) = send(NavToAccountInfo)

    fun onCreditsSummaryClick(context: Context) = send(NavToVelvizoCredits)

    fun onPushNotificationClicked(context: Context) = send(NavToPushNotifications)

    fun onNotificationPreferencesClick(context: Context) = send(NavToEmailNotifications)

    fun onManagePrivacyClick(context: Context) = send(NavToPrivacyConsent(oneTrustUseCase.getConsentState() != null))

    fun onCurrencyClick(context: Context) = send(NavToSetCurrency)

    fun onDebugPanelClick(context: Context) = send(NavToDebugPanel)

    fun onHelpClick(context: Context) =
        openWebView(AnalyticsScreenType.Help, webUrlProvider.getHelpUrl(), R.string.velvizo_profile_helpcenter_title)

    fun onManagePaymentMethodsClick(context: Context) = openWebView(
        AnalyticsScreenType.ProfileManagePaymentMethods,
        webUrlProvider.getProfilePaymentUrl(),
        R.string.velvizo_native_profile_menu_entry_manage_payment_methods
    )

    fun onAboutClick(context: Context) = openWebView(
        AnalyticsScreenType.About,
        // chosen: not shown in the code (the about page's path below the web base URL, as ExceptionHandler's)
        Uri.parse(webUrlProvider.getBaseUrl2()).buildUpon().appendPath("about").build().toString(),
        R.string.orion_about_velvizo
    )

    /** The accessibility information page (base/support/accessibility, as ShowAccessibilitySupportAction opens it). */
    fun onAccessibilityInfoClick(context: Context) = openWebView(
        AnalyticsScreenType.AccessibilityInformation,
        Uri.parse(webUrlProvider.getBaseUrl2()).buildUpon().appendPath("support").appendPath("accessibility").build().toString(),
        R.string.app_name
    )

    /** Opens the login screens; the screen reloads when it is shown again. */
    fun onLogInClick(context: Context) = send(OpenIntent(LoginActivity.createLoginIntent(context)))

    fun onLogOutClick(context: Context) {
        viewModelScope.launch {
            loginUseCase.logout(true)
            load()
        }
    }

    private fun send(event: NavigationEvent) = events.sendValue(OldProfileViewEvent.Navigation(event))

    private fun send(event: OldProfileViewEvent) = events.sendValue(event)

    private fun openWebView(screen: Screen, url: String, titleRes: Int) {
        trackingUseCase.trackScreen(screen)
        send(OpenWebView4(url = url, title = UiText.StringResource(titleRes)))
    }

    fun loadProfile(isLoggedIn: Boolean) {
        // A call made while a load is pending returns without doing anything, so loads never
        // overlap.
        if (state.getValue() is ProfileViewState.Loading) return

        // Loading is set before branching so that handleAuthError can tell whether this load is
        // still pending.
        state.setValue(ProfileViewState.Loading)

        if (isLoggedIn) {
            (this@ProfileViewModel).viewModelScope.launch {
                // Only the PROFILE key is requested. A failure goes to handleAuthError instead of
                // setting state directly.
                when (val result = userUseCase.user().key(ProfileUserKey.PROFILE)) {
                    is Success3 -> {
                        val user = result.value
                        // Currency and the Sprig and OneTrust flags are read at load time.
                        // isBookingInProgress and isSprigLoggedOut always start false.
                        state.setValue(
                            ProfileViewState.LoggedIn(
                                preferences = currencyUseCase
                                    .getCurrency()
                                    .let(::ProfilePreferenceViewData),
                                user = user.data,
                                isSprigEnabled = assignmentsUseCase.isEnabled(
                                    FeatureFlag4.SprigIntegration.key
                                ),
                                isBookingInProgress = false,
                                isSprigLoggedOut = false,
                                isOneTrustEnabled = featuresUseCase.isFeatureEnabled(
                                    FeatureFlag2.OneTrustEnabled
                                ),
                            )
                        )
                    }
                    is ApolloFailure -> handleAuthError(throwable = result.throwable)
                }
            }
        } else {
            // The logged-out state is set synchronously, with no coroutine or user request.
            state.setValue(
                ProfileViewState.LoggedOut(
                    preferences = currencyUseCase
                        .getCurrency()
                        .let(::ProfilePreferenceViewData),
                    isSprigEnabled = assignmentsUseCase.isEnabled(
                        FeatureFlag4.SprigIntegration.key
                    ),
                    isOneTrustEnabled = featuresUseCase.isFeatureEnabled(
                        FeatureFlag2.OneTrustEnabled
                    ),
                    isBookingInProgress = false,
                )
            )
        }
    }

    /**
     * An UserProfileException carrying INVALID_AUTH_TOKEN triggers logout(false). Every other
     * throwable is treated as a plain load error.
     */
    private suspend fun handleAuthError(throwable: Throwable) {
        when (
            if (throwable is UserProfileException) {
                throwable.errorTypes.contains(
                    UserProfileErrorType.INVALID_AUTH_TOKEN
                )
            } else false
        ) {
            true -> loginUseCase.logout(false)
                // The user is logged out now: a still-pending load ends in the logged-out rows (as after
                // onLogOutClick), so it does not stay Loading and block every later load.
                .also {
                    if (state.getValue() is ProfileViewState.Loading) {
                        state.setValue(
                            ProfileViewState.LoggedOut(
                                preferences = currencyUseCase.getCurrency().let(::ProfilePreferenceViewData),
                                isSprigEnabled = assignmentsUseCase.isEnabled(FeatureFlag4.SprigIntegration.key),
                                isOneTrustEnabled = featuresUseCase.isFeatureEnabled(FeatureFlag2.OneTrustEnabled),
                                isBookingInProgress = false,
                            )
                        )
                    }
                }
            false -> {
                val current = state.getValue()
                // Error replaces only a still-pending Loading state, and only then is the
                // throwable logged. A newer state is never overwritten.
                if (current is ProfileViewState.Loading) {
                    state.setValue(ProfileViewState.Error)

                    logThrowableError("ProfileViewModel", throwable)
                }
            }
        }
    }

    /**
     * Only LoggedIn and LoggedOut carry isBookingInProgress. Their other fields are copied
     * unchanged, and Loading and Error pass through untouched.
     */
    fun setInProgress(value: Boolean) {
        val current = state.getValue()

        state.setValue(
            when (current) {
                is ProfileViewState.LoggedIn -> ProfileViewState.LoggedIn(
                    preferences = current.preferences,
                    user = current.user,
                    isSprigEnabled = current.isSprigEnabled,
                    isBookingInProgress = value,
                    isSprigLoggedOut = current.isSprigLoggedOut,
                    isOneTrustEnabled = current.isOneTrustEnabled,
                )

                is ProfileViewState.LoggedOut -> ProfileViewState.LoggedOut(
                    preferences = current.preferences,
                    isSprigEnabled = current.isSprigEnabled,
                    isOneTrustEnabled = current.isOneTrustEnabled,
                    isBookingInProgress = value,
                )

                else -> current
            }
        )
    }
}
