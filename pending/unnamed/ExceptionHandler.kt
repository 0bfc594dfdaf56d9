package unnamed

import com.velvizo.android.viatorql.exceptions.UserProfileException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel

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
