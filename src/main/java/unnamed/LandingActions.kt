package unnamed

import androidx.compose.ui.platform.UriHandler
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.android.login.ui.landing.LandingViewEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The small actions of the login landing screen (LandingContent, LoginActions and LoginPromptContent in
// ComposeScreens, loginWithFacebook/loginWithGoogle/loginWithEmail).

/** A Function0 that runs a given action (ActionRunner2: every kind above 0 calls it). */
typealias InvokeAction = ActionRunner2

/** A view model action by id (ThunkInvoker; id 28 is the landing-viewed tracking). */
typealias ViewModelAction = ThunkInvoker

/** The kotlinx.coroutines builders in the call forms the login actions use. */
typealias CoroutineLaunch = CoroutineLauncher

/** The cta tap tracking the login actions call, under the name they call it by. */
typealias SharedHelpers = CtaTracking

object CtaTracking {
    /** Tracks a tap on [cta] as a cta tap event. */
    @JvmStatic
    fun trackCta(cta: AnalyticsCta, analytics: TrackingUseCase) {
        analytics.trackEvent(AnalyticsCtaTapEvent(cta))
    }

    /** [trackCta] as the magic-link actions call it. */
    @JvmStatic
    fun trackCtaTap(cta: AnalyticsCta, analytics: TrackingUseCase) = trackCta(cta, analytics)
}

/** A Facebook (kinds 0, 2) or Google (kinds 1, 3) button of the landing screen. */
class LandingAuthAction(
    @JvmField val fragment: LandingFragment,
    @JvmField val viewModel: LandingViewModel,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 2 -> loginWithFacebook(fragment, viewModel)
            else -> loginWithGoogle(fragment, viewModel)
        }
    }
}

/**
 * An e-mail given on the landing screen (kinds 1, 2: the e-mail field's submit) logs in with it. Kind 0 (the
 * deactivate-account prompt's text callback) does nothing: what it does is not shown in the code.
 */
class LandingInputCallback(
    @JvmField val viewModel: LandingViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        if (kind != 0) loginWithEmail(input as String, viewModel)
        return Unit
    }
}

/** Opens a link of the landing screen (kind 22) in the platform's link opener. */
class LinkAction(
    @JvmField val kind: Int,
    @JvmField val linkOpener: UriHandler,
    @JvmField val viewModel: LandingViewModel,
) : Function1<Any?, Any?> {
    override fun invoke(url: Any?): Any? {
        linkOpener.openUri(url as String)
        return Unit
    }
}

/**
 * Starts a social sign-in for the fragment (kind 0 Facebook; 1 Google, whose sign-in intent the fragment starts when
 * it gets it as LaunchLoginIntent, EventHandlerRef kind 3); its result comes back to LandingFragment.onActivityResult,
 * which logs in with it (AuthResultLambda: request code 1001 is Google's).
 */
class SocialLoginTask(
    private val viewModel: LandingViewModel,
    private val fragment: LandingFragment,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> FacebookLoginHelper(viewModel.dispatcherProvider).logIn(fragment)
            else -> {
                val options = GoogleSignInHelper(viewModel.dispatcherProvider, fragment.requireContext()).signInOptions
                viewModel.viewEvents.post(LaunchLoginIntent(LoginIntent(GoogleSignIn.getClient(fragment.requireActivity(), options).signInIntent)))
            }
        }
    }
}

/**
 * Continues the e-mail login (kind 12) with a checked address: loading ends and the fragment opens the
 * e-mail and password login for it (LandingViewEvent.OpenLogin -> to_velvizo_login).
 */
class EmailCheckTask(
    private val viewModel: LandingViewModel,
    private val email: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.setValue(false)
        viewModel.viewEvents.post(LandingViewEvent.OpenLogin(email))
    }
}

/** The landing screen's prompt to log in again before an account is deactivated (LandingContent). */
class LoginPromptState(
    @JvmField val accountDeactivated: Boolean,
    @JvmField val socialEnabled: Boolean,
    @JvmField val emailEnabled: Boolean,
) : LandingScreenState()
