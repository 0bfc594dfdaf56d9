package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The launcher's view model. It signs in with a magic link that opened the app, and picks the
 * first screen: the update screen when this version is below the required one, onboarding while
 * it has not been completed (or a magic link asks for its email), else the main screen. The
 * update screen is the activity's to open (eventFlow); onboarding and main are started here.
 * While it starts, it times the splash against the remote start-up threshold.
 */
class SplashViewModel internal constructor(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val context: Context,
    @JvmField val analytics: TrackingUseCase,
    @JvmField val testDeviceIdHolder: TestDeviceIdHolder,
    private val loginUseCase: LoginUseCase,
    private val updateUseCase: WishlistRepository,
    private val onboardingPreferences: OnboardingPreferences,
    internal val remoteConfig: FeatureFlagRepository,
) : ViewModel() {

    /** Buffered, so an event sent before the activity collects is kept for it. */
    private val events = Channel<SplashViewEvent>(Channel.BUFFERED)

    val eventFlow: Flow<SplashViewEvent> = events.receiveAsFlow()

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
        DispatchingSuspendLambda7(this, SPLASH_THRESHOLD).invoke(intent)
    }

    /**
     * Signs in with the link sent to magicLinkEmail, then navigates. A failed sign-in is logged
     * and the app starts as it would without the link.
     */
    suspend fun signInWithMagicLink(url: String) {
        val result = loginUseCase.performLogin(MagicLinkMethod(magicLinkEmail, url))
        if (result is LoginFailed) {
            logThrowableError("SplashViewModel", result.cause)
        }
        startNavigation()
    }

    fun startNavigation() {
        val isMagicLinkLogin = authDestination == AuthDestination.CONFIRMATION
        val onboardingRequired = isMagicLinkLogin || onboardingPreferences.shouldShowOnboarding()
        val destination = when {
            updateUseCase.isUpdateRequired() -> SplashDestination.UPDATE
            onboardingRequired -> SplashDestination.ONBOARDING
            else -> SplashDestination.MAIN
        }
        when (destination) {
            // Only a required update is checked here, so the update screen is the hard one.
            SplashDestination.UPDATE ->
                events.trySend(
                    SplashViewEvent.Navigation(destination, onboardingRequired, true, supportBookersJourney),
                )
            // Started from the application context: NEW_TASK with CLEAR_TASK also ends the splash.
            SplashDestination.ONBOARDING ->
                context.startActivity(
                    Intent(context, OnboardingResolutionActivity::class.java)
                        .putExtra("IS_MAGIC_LINK_LOGIN", isMagicLinkLogin)
                        .putExtra("SUPPORT_BOOKERS_JOURNEY", supportBookersJourney)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                )
            SplashDestination.MAIN ->
                context.startActivity(
                    Intent(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                )
        }
        isSplashVisible = false
    }

    private companion object {
        /** DispatchingSuspendLambda7 takes every kind past its last numbered one as the splash's. */
        const val SPLASH_THRESHOLD = 29
    }
}
