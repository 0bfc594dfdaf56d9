package unnamed

import androidx.lifecycle.LiveData

/**
 * The login landing screen's view model (LandingFragment, LandingContent in ComposeScreens); the
 * onboarding landing is LandingViewModel2. It holds what the screen observes: the loading flag,
 * the screen state (LoadedState7 with the social login flags), and the login results and view
 * events the fragment handles once each.
 */
class LandingViewModel(
    /** Logs in with an activity's Google or Facebook result (handleAuthResult). */
    val loginUseCase: LoginUseCase,
    /** Holds the user repository the last used sign-in provider is read from (LoginFlowLambda 1). */
    val userRepository: SessionHelper,
    /** The Facebook and Google login flags the screen shows its buttons by (LoginFlowLambda 3). */
    val featureFlags: FeaturesUseCase,
    val trackingUseCase: TrackingUseCase,
    /** The tracked user, set on each login result as the login screen does. */
    val trackingUserUseCase: ResettableSource,
    /** Whether the device is online; the screen state's offline flag follows it (ToggleHandler). */
    @JvmField val connectivity: NetworkStateUseCase,
    val dispatcherProvider: DispatchersProvider,
    /** The app's version (the landing-viewed tracking of ThunkInvoker 28). */
    val appInfo: AppBuildInfo,
) : BaseViewModel() {

    /** The session the landing-viewed tracking reads its token from (ThunkInvoker 28: session.store is a SessionStore). */
    val session = SessionHelper(SessionStore())

    /** Set by the login actions; loading is the same holder as the screen observes it. */
    val mutableLoading = DefaultHolder(false)
    val loading: DefaultHolder<Boolean> = mutableLoading

    /** Written by the login flows (ToggleHandler); screenState is the same holder, read-only. */
    @JvmField
    val counter = DefaultHolder<LandingScreenState>()
    val screenState: LiveData<LandingScreenState> = counter

    val loginResults = OneShotEventSource<LoginResult>()

    val viewEvents = OneShotEventSource<Any?>()

    /** The tracking the login actions send their cta taps to (loginWithFacebook, loginWithGoogle, loginWithEmail). */
    val analytics: TrackingUseCase get() = trackingUseCase

    /** The sign-in method the user picked last (set by the login actions). */
    var authMethod: AuthMethod? = null

    /** The view events as the login flows post them: the provider login to start (LoginEvent). */
    val loginEvents: EventEmitter get() = viewEvents

    /** The view events as handleAuthResult posts them (LandingEvents.userCollision). */
    val events: EventEmitter get() = viewEvents

    /**
     * Tracks a login result before it is published, as the login screen's view model does: the tracked
     * user is set on success and reset otherwise; a new user is a sign-up, a returning one a login, and a
     * cancelled or failed attempt an unsuccessful login.
     */
    fun handleResult(result: LoginResult) {
        trackingUserUseCase.setUserId((result as? LoginSucceeded)?.userId)
        when (result) {
            is LoginSucceeded ->
                if (result.isNewUser) trackingUseCase.trackEvent(AnalyticsSignUp(result.type.toAuthProvider(), true, null))
                else trackingUseCase.trackEvent(AnalyticsLogin(result.type.toAuthProvider(), true, null))
            is LoginCancelled ->
                trackingUseCase.trackEvent(AnalyticsLogin(result.type.toAuthProvider(), false, LoginErrorCode.USER_CANCELLED.value))
            is LoginFailed ->
                trackingUseCase.trackEvent(AnalyticsLogin(result.errorType.toAuthProvider(), false, result.cause.message))
        }
    }
}
