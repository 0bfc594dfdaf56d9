package unnamed

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The launcher's view model (the view-model factory's id 126). It signs in with a magic link that
 * opened the app, and picks the first screen: the update screen when this version is below the
 * required one (the hard prompt) or the recommended one (the soft prompt), onboarding while it has not been completed
 * (told of a magic link that asks for its email), else the main screen, with login over it for a magic link that asks
 * for its email or did not sign in. The update screen goes out on eventFlow, the others on openScreenFlow;
 * the activity opens both. While it starts, it times the splash against the remote start-up
 * threshold. The factory also hands it the cache, storage, dispatchers, messaging, cart, visitor
 * and assignment dependencies, which no part of the start reads; nothing in the tree shows the
 * types of the cache manager, messaging store and chat store, so they are taken as Any?.
 */
class SplashViewModel internal constructor(
    internal val remoteConfig: FeaturesUseCase,
    private val onboardingPreferences: OnboardingPreferences,
    cacheManager: Any?,
    @JvmField val analytics: TrackingUseCase,
    @JvmField val trackingUseCase: TrackingUserUseCase,
    storageFacade: StorageFacade,
    dispatchers: DispatchersProvider,
    private val loginUseCase: LoginUseCase,
    messagingStore: Any?,
    @JvmField val savedStateHandle: SavedStateHandle,
    private val updateUseCase: WishlistRepository,
    cartUseCase: CartUseCase,
    deviceIdUseCase: DelegatingHelper,
    visitorUseCase: TaggedHolder6,
    assignments: DelegatingHelper,
    messagingRepository: BackoffPolicy2,
    chatStore: Any?,
) : ViewModel() {

    /** The device id repository the factory's device use case wraps, where a test run's id goes. */
    @JvmField
    val testDeviceIdHolder = TestDeviceIdHolder(TestDeviceIdProvider(deviceIdUseCase.delegate as DeviceIdRepository))

    /** Buffered, so an event sent before the activity collects is kept for it. */
    private val events = Channel<SplashViewEvent>(Channel.BUFFERED)

    val eventFlow: Flow<SplashViewEvent> = events.receiveAsFlow()

    private val openScreens = Channel<OpenScreenEvent>(Channel.BUFFERED)

    /** Onboarding and main; the activity's open-screen handler starts them and ends the splash. */
    val openScreenFlow: Flow<OpenScreenEvent> = openScreens.receiveAsFlow()

    /** The start-up work; set once, so a recreated activity does not start it again. */
    var initJob: Job? = null

    var magicLinkEmail: String = ""

    var authDestination: AuthDestination = AuthDestination.NONE

    /** Whether the time to initial display has been reported; cleared when the launcher pauses. */
    var ttidCommitted: Boolean = false

    /** Nothing in the app turns the bookers journey on, so onboarding takes its plain graph. */
    private val supportBookersJourney = false

    /** True from the start until the splash hands over to the next screen. */
    var isSplashVisible: Boolean = false

    /** Set once the start-up threshold has passed. */
    var thresholdReached: Boolean = false

    /** Waits out the remote start-up threshold (DispatchingSuspendLambda7's splash branch). */
    suspend fun handleAppStart(intent: Intent?) {
        isSplashVisible = true
        DispatchingSuspendLambda7(this, SPLASH_THRESHOLD_KIND).invoke(intent)
    }

    /** Set when the magic link did not sign in (expired or used): the main screen then opens with login over it. */
    private var magicLinkFailed = false

    /**
     * Signs in with the link sent to magicLinkEmail, then navigates. A failed sign-in is logged,
     * and login tells that the login expired.
     */
    suspend fun signInWithMagicLink(url: String) {
        val result = loginUseCase.performLogin(MagicLinkMethod(magicLinkEmail, url))
        if (result is LoginFailed) {
            logThrowableError("SplashViewModel", result.cause)
            magicLinkFailed = true
        }
        startNavigation()
    }

    fun startNavigation() {
        val isMagicLinkLogin = authDestination == AuthDestination.CONFIRMATION
        val onboardingRequired = onboardingPreferences.shouldShowOnboarding()
        val hardUpdate = updateUseCase.isUpdateRequired()
        val destination = when {
            hardUpdate || updateUseCase.isUpdateRecommended() -> SplashDestination.UPDATE
            onboardingRequired -> SplashDestination.ONBOARDING
            else -> SplashDestination.MAIN
        }
        when (destination) {
            // A required update gets the hard prompt, a recommended one the soft prompt, which may be skipped.
            SplashDestination.UPDATE ->
                events.trySend(
                    SplashViewEvent.Navigation(destination, onboardingRequired, hardUpdate, supportBookersJourney),
                )
            SplashDestination.ONBOARDING ->
                openScreens.trySend(OnboardingScreenEvent(isMagicLinkLogin, supportBookersJourney))
            // A link to confirm (the activity keeps its URL in the saved state) or one that failed: login over main.
            SplashDestination.MAIN -> openScreens.trySend(
                when {
                    isMagicLinkLogin -> MagicLinkLoginScreenEvent(savedStateHandle.get<String>("magic_link_url"))
                    magicLinkFailed -> MagicLinkLoginScreenEvent(null)
                    else -> MainScreenEvent
                },
            )
        }
        isSplashVisible = false
    }

    private companion object {
        /** DispatchingSuspendLambda7 takes every kind past its last numbered one as the splash's. */
        const val SPLASH_THRESHOLD_KIND = 29
    }
}
