/*
 * Decides where an incoming deep link should lead and publishes each decision as a one-shot
 * navigation event. handleDeepLink runs its checks in order: forced update, redirect resolution,
 * onboarding, then whether the router accepts the app URI; anything else goes back out as an
 * external URI. route then picks login, the what's-new screen or in-app routing, based on login
 * state and on what the matched target needs. The deeplink source feeds every router and parser
 * lookup, so it should be set before handling. Clearing the view model reports the time since
 * construction.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.TimeSource

class UriResolver(
    private val deepLinkRouter: DeepLinkRouter,
    private val mcidAttributionUseCase: MultiRoleAdapter,
    private val whatsNewNavigator: ComponentIntentFactory,
    private val whatsNewUseCase: TaggedHolder6,
    private val redirectLinkHandler: RedirectLinkHandler,
    private val dispatchers: DispatchersProvider,
    private val trackingUseCase: MultiRoleHolder,
    private val loginUseCase: LoginUseCase,
    private val loginIntentUseCase: ShareDataProvider,
    private val onboardingUseCase: OnboardingPreferences,
    private val updateUseCase: WishlistRepository
) : ViewModel() {

    /**
     * Every successful path through handleDeepLink ends by sending exactly one value here, and
     * sometimes a CopyToClipboard before it.
     */
    val navigationEvents = OneShotEventSource<Any?>()
    /**
     * Defaults to APP_LINK; it is read by canHandle, by the remote-config parser and by the router
     * on each lookup.
     */
    private var deeplinkSource: DeeplinkSource = DeeplinkSource.APP_LINK
    /**
     * Marked at construction; onCleared measures the loading time from this point.
     */
    private val startTime: TimeSource.Monotonic.ValueTimeMark? = TimeSource.Monotonic.markNow()

    fun setDeeplinkSource(source: DeeplinkSource) {
        deeplinkSource = source
    }

    private fun emitUriEvent(uri: Uri?) {
        navigationEvents.sendValue(DeepLinkExternal(uri))
    }

    suspend fun handleDeepLink(uri: Uri?, deeplinkPayload: DeeplinkPayload, itineraryItemId: String?) {
        try {
            // Force Update Check
            if (updateUseCase.isUpdateRequired()) {
                // Redirects are not resolved yet at this point, so the original URI is what gets
                // emitted.
                emitUriEvent(uri)
                return
            }

            // Resolve Redirect
            val redirectedUri = resolveRedirect(uri)

            // Checked on the redirected URI; resolveRedirect hands email links back unchanged, so
            // an email link is still recognised here.
            val isEmailLink = redirectedUri?.let { loginUseCase.isEmailLinkValid(it.toString()) } == true

            // Onboarding Check (Skip for email links)
            if (!isEmailLink && onboardingUseCase.shouldShowOnboarding()) {
                // For example, a first start with no stored page gives shouldOverrideExitFlow =
                // true, while resuming onboarding gives false.
                val hasOnboardingInProgress = onboardingUseCase.store.getCurrentPage() != null
                val shouldOverrideExitFlow = !hasOnboardingInProgress

                navigationEvents.sendValue(LaunchOnboardingAndDismiss(shouldOverrideExitFlow))
                return
            }

            // Both fallbacks emit the original uri, not redirectedUri.
            if (redirectedUri != null && AppUtils.isAppUri(redirectedUri)) {
                if (deepLinkRouter.canHandle(redirectedUri, deeplinkSource)) {
                    route(redirectedUri, deeplinkPayload, itineraryItemId)
                } else {
                    emitUriEvent(uri)
                }
            } else {
                emitUriEvent(uri)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not logged and then routed
            // anyway.
            if (e is CancellationException) throw e
            logError("Deeplink handling failed, URI: $uri", "DeepLinkViewModel", e)

            // The fallback skips redirects and onboarding, and routes the original URI directly
            // when it is an app URI.
            if (uri != null && AppUtils.isAppUri(uri)) {
                route(uri, deeplinkPayload, itineraryItemId)
            } else {
                emitUriEvent(uri)
            }
        }
    }

    private suspend fun resolveRedirect(uri: Uri?): Uri? {
        return try {
            val isEmailLink = uri?.let { loginUseCase.isEmailLinkValid(it.toString()) } == true

            // Email links are never followed, so the exact link reaches the login check unchanged.
            if (isEmailLink) {
                uri
            } else {
                // Redirect lookups run on the IO dispatcher, and the result is returned to the
                // caller's context.
                withContext(dispatchers.io) {
                    resolveRedirects(uri)
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            logError("Deeplink redirection failed, URI: $uri", "DeepLinkViewModel", e)
            // On failure the unresolved URI is returned, so handling goes on with the link as
            // received.
            uri
        }.also {
            logDebug("Redirected URI: $it", "DeepLinkViewModel")
            trackingUseCase.trackEvent(AnalyticsDeeplinkOpen(it?.toString() ?: ""))
        }
    }

    private suspend fun resolveRedirects(originalUri: Uri?): Uri? {
        var uri = originalUri
        // Follows at most MAX_REDIRECTS hops. It stops early when the current URI is a known
        // non-redirecting target, is null, or the handler has no redirect for it.
        repeat(MAX_REDIRECTS) {
            val resolved = uri.isNonRedirectingUri()
            if (resolved) return uri

            val deeplinkUri = uri?.toString() ?: return uri
            val redirectUrl = redirectLinkHandler.resolve(deeplinkUri) ?: return uri
            uri = Uri.parse(redirectUrl)
        }
        // Reached only after ten resolved hops; the tenth target is returned without being
        // checked.
        logWarning("Too many redirects error for url: $originalUri", "DeepLinkViewModel")
        return uri
    }

    /**
     * A URI counts as final when the remote-config parser maps it to AppStoreVersion or Request.
     * If that parser does not resolve it, the first matching legacy parser's flag decides instead.
     * A null URI is never final.
     */
    private fun Uri?.isNonRedirectingUri(): Boolean {
        if (this == null) return false
        val deeplink = deepLinkRouter.remoteConfigParser.resolve(this, false, deeplinkSource)
        return when {
            deeplink != null -> when (deeplink.screen) {
                DeeplinkScreen.AppStoreVersion,
                DeeplinkScreen.Request,
                -> true
                else -> false
            }
            else -> deepLinkRouter.legacyParsers.firstOrNull { it.matches(this) }?.isNonRedirecting == true
        }
    }

    private fun route(uri: Uri?, deeplinkPayload: DeeplinkPayload, itineraryItemId: String?) {
        val shouldShowWhatsNew = whatsNewUseCase.shouldShowWhatsNew()
        val path = uri?.path

        // Check if login is needed; a URI without a path always goes through login
        val needsLogin = uri == null || path == null || !loginUseCase.isLoggedIn() &&
            deepLinkRouter.remoteConfigParser.resolve(uri, false, deeplinkSource).let { deeplink ->
                if (deeplink != null) {
                    deeplink.authRequired
                } else {
                    deepLinkRouter.legacyParsers.firstOrNull { it.matches(uri) }?.isAuthRequired != false
                }
            }

        if (needsLogin) {
            if (shouldShowWhatsNew) {
                openWhatsNew(true, uri, deeplinkPayload)
            } else {
                // Login gets either only the path or the whole URI, depending on the target
                val loginWithPath = uri != null &&
                    deepLinkRouter.remoteConfigParser.resolve(uri, false, deeplinkSource).let { deeplink ->
                        if (deeplink != null) {
                            deepLinkRouter.remoteConfigParser.usesPathForLogin(deeplink)
                        } else {
                            deepLinkRouter.legacyParsers.firstOrNull { it.matches(uri) }?.usesPathForLogin == true
                        }
                    }
                openLoginScreen(if (loginWithPath) path else uri.toString(), deeplinkPayload)
            }
        } else {
            if (shouldShowWhatsNew) {
                openWhatsNew(false, uri, deeplinkPayload)
            } else {
                openInAppDeeplink(uri, deeplinkPayload, itineraryItemId)
            }
        }
    }

    /**
     * The itinerary parameter goes on a rebuilt copy, while the allowNativeApp and copyToClipboard
     * checks read the original uri.
     */
    private fun openInAppDeeplink(uri: Uri, deeplinkPayload: DeeplinkPayload, itineraryItemId: String?) {
        // Add itinerary param if needed
        val uriWithParam = itineraryItemId?.let { id ->
            uri?.buildUpon()?.appendQueryParameter("itineraryItemId", id)?.build()
        } ?: uri

        // getBooleanQueryParameter defaults to true here, so only an explicit "false" or "0" sends
        // the URI, with its itinerary parameter, out as external.
        if (uri?.getBooleanQueryParameter("allowNativeApp", true) == false) {
            emitUriEvent(uriWithParam)
            return
        }

        // The clipboard event is sent in addition to routing, not in place of it.
        uri?.getQueryParameter("copyToClipboard")?.let {
            navigationEvents.sendValue(CopyToClipboard(it))
        }

        deepLinkRouter.route(uriWithParam, deeplinkPayload, deeplinkSource)
        // Sent after the router has taken the URI, so this path still ends with a final event.
        navigationEvents.sendValue(DeepLinkNone)
    }

    private fun openLoginScreen(uriString: String?, deeplinkPayload: DeeplinkPayload) {
        // clearTop is set and the starting point is fixed to APP_STARTUP, whatever source the link
        // came from.
        val intent = LoginActivity.createLoginIntent(
            context = loginIntentUseCase.context,
            clearTop = true,
            deeplinkPayload = deeplinkPayload,
            deeplinkUri = uriString,
            loginStartingPoint = LoginStartingPoint.APP_STARTUP
        )
        navigationEvents.sendValue(LaunchIntentAndDismiss(intent))
    }

    private fun openWhatsNew(needsLogin: Boolean, uri: Uri?, deeplinkPayload: DeeplinkPayload) {
        // shouldReturnLogin carries the needsLogin result on to the what's-new screen; the full
        // Uri is passed here, never just the path.
        whatsNewNavigator.createWhatsNewIntent(
            context = whatsNewNavigator.context,
            shouldReturnLogin = needsLogin,
            deepLinkUri = uri,
            deeplinkPayload = deeplinkPayload,
        ).run { navigationEvents.sendValue(LaunchIntentForResult(this)) }
    }

    override fun onCleared() {
        // The elapsed time is truncated to whole milliseconds and narrowed to Int for the event.
        val duration = startTime?.elapsedNow() ?: Duration.ZERO
        trackingUseCase.trackEvent(
            AnalyticsFlowLoadingTime(
                analyticsItemName = AnalyticsItemName.DEEPLINK_SCREEN_LOADING_TIME,
                time = duration.inWholeMilliseconds.toInt(),
                osMobile = OsMobile.ANDROID,
            ),
        )
    }

    private companion object {
        private const val MAX_REDIRECTS = 10
    }
}

/** The deep-link screen's view model, as DeepLinkActivity and the view-model map name it. */
internal typealias DeepLinkViewModel = UriResolver
