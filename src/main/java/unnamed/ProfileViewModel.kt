package unnamed

import com.velvizo.android.viatorql.exceptions.UserProfileException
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
