/*
 * Routes incoming deep-link URIs to app screens. Each URI is first resolved against the remote
 * deeplink config. On a hit, the entry's pattern is matched against the URI, named groups become
 * screen parameters, and the navigator, an intent or a web view (reached through the config
 * parser) takes the user to the screen. On a miss, the first registered legacy parser that matches
 * the URI navigates instead. Both paths report through logToTarget and the tracker, and canHandle
 * runs the same two lookups without navigating, so callers can check a URI before routing it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.velvizo.android.app.MainActivity
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class DeepLinkRouter(
    val trackingUseCase: NetworkErrorReporter,
    val remoteConfigParser: RemoteConfigDeepLinkParser,
) {
    /**
     * Legacy parsers are tried in insertion order, since mutableSetOf keeps it, and the first
     * whose matches returns true wins. A broader parser added earlier therefore hides a narrower
     * one added later, and adding an equal parser twice has no effect.
     */
    val legacyParsers = mutableSetOf<DeeplinkParser>()

    /**
     * Returns false for a null URI, and true when the remote config resolves the URI or any legacy
     * parser matches it. It asks the config with shouldLog = true, while route repeats the lookup
     * with shouldLog = false.
     */
    fun canHandle(
        uri: Uri?,
        source: DeeplinkSource,
    ): Boolean {
        return if (uri == null) {
            false
        } else {
            // First, check whether the uri can be resolved directly from a remote deeplink config
            val remoteConfigDeeplink = remoteConfigParser.resolve(uri = uri, shouldLog = true, source = source)

            if (remoteConfigDeeplink != null) {
                true
            } else {
                // Otherwise check our legacy parsers
                val parser = legacyParsers.firstOrNull { it.matches(uri) }
                parser != null
            }
        }
    }

    /**
     * Handle a deeplink [Uri], after attempting to parse it with the Remote deeplink config and falling back onto
     * the collection of legacy deeplink parsers. An optional [DeeplinkPayload] parameter is passed on to the
     * navigation.
     */
    /** The debug panel's edge-case products (ActionLambda3 mode 0) name routing this way. */
    fun handle(uri: Uri, payload: DeeplinkPayload?, source: DeeplinkSource) = route(uri, payload, source)

    /**
     * Routing has two exclusive phases. A remote config hit is handled entirely by the when below
     * and never falls through to the legacy parsers, even if the pattern fails or parameters are
     * missing; only a config miss reaches them. payload is passed on only to the search-result
     * navigations and to legacy parsers.
     */
    fun route(
        uri: Uri,
        payload: DeeplinkPayload? = null,
        source: DeeplinkSource,
    ) {
        val tracker = trackingUseCase.tracker

        // First, check whether the uri can be resolved directly from a remote deeplink config.
        val remoteConfigDeeplink = remoteConfigParser.resolve(uri = uri, shouldLog = false, source = source)

        // The success event is tracked as soon as the config resolves, before the pattern is
        // matched, so it is sent even when navigation later fails for missing parameters.
        if (remoteConfigDeeplink != null) {
            // Log and track it as successfully parsed
            logDeepLinkMatch(uri, REMOTE_CONFIG_DEEPLINK)
            tracker.trackEvent(
                AnalyticsDeeplinkParseSuccess(
                    url = uri.toString(),
                    parser = REMOTE_CONFIG_DEEPLINK,
                ),
            )

            // This unchecked cast requires the config parser to be a
            // DefaultRemoteConfigDeepLinkParser; any other implementation throws
            // ClassCastException here, after the success event has already been tracked.
            val configParser = remoteConfigParser as DefaultRemoteConfigDeepLinkParser
            val context = configParser.context
            val navigator = configParser.navigator

            // A pattern that throws while matching is logged with the URI, pattern and screen, and
            // routing ends. A null match result ends routing silently, with no navigation log and
            // no legacy fallback.
            val matchResult = try {
                AppUtils.matchUriPattern(uri, remoteConfigDeeplink.pattern)
            } catch (e: Exception) {
                logError(
                    """
                    Invalid pattern encountered: ${e.message}
                    uri: $uri
                    pattern: ${remoteConfigDeeplink.pattern}
                    screen: ${remoteConfigDeeplink.screen?.name}
                    """.trimIndent(),
                    REMOTE_CONFIG_DEEPLINK,
                    e,
                )
                return
            } ?: return

            // Parameters are read from the match by group name, and a null value marks the
            // parameter as missing.
            val groups = matchResult.groups

            // Each branch reports whether all the parameters the screen needs were present
            val navigationSuccessful = when (remoteConfigDeeplink.screen) {
                null -> false
                // Both ids are required, and the destination lookup runs only once the attraction
                // id is found. For example, a URI giving only a destination id yields false
                // without opening anything.
                DeeplinkScreen.Attraction -> {
                    val attractionId = groups[DeeplinkParameter.AttractionId.parameterName]?.value
                    val destinationId =
                        attractionId?.let { groups[DeeplinkParameter.DestinationId.parameterName]?.value }
                    if (attractionId != null && destinationId != null) {
                        navigator.openTtd(destinationId, attractionId)
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.ProductDetails -> {
                    val productCode = groups[DeeplinkParameter.ProductCode.parameterName]?.value
                    if (productCode != null) {
                        navigator.launchDestination(R.id.pdp_fragment, PdpFragmentArgs(productCode).toBundle())
                        true
                    } else {
                        false
                    }
                }
                // Only the product code is required; destinationId may be null and is passed on as
                // is.
                DeeplinkScreen.DestinationProduct -> {
                    val destinationId = groups[DeeplinkParameter.DestinationId.parameterName]?.value
                    val productCode = groups[DeeplinkParameter.ProductCode.parameterName]?.value
                    if (productCode != null) {
                        navigator.openExplore(productCode, destinationId)
                        true
                    } else {
                        false
                    }
                }
                // The destination id is required and the rest are optional. For example, a match
                // with destination "123" and tag "9" but no group or category opens search results
                // with ("123", null, null, "9", payload).
                DeeplinkScreen.SearchResults -> {
                    val destinationId = groups[DeeplinkParameter.DestinationId.parameterName]?.value
                    if (destinationId != null) {
                        val groupId = groups[DeeplinkParameter.GroupId.parameterName]?.value
                        val categoryId = groups[DeeplinkParameter.CategoryId.parameterName]?.value
                        val tagId = groups[DeeplinkParameter.TagId.parameterName]?.value
                        navigator.openSearchResults(destinationId, groupId, categoryId, tagId, payload)
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.Bookings -> {
                    navigator.launchDestination(R.id.bookings_graph, null)
                    true
                }
                DeeplinkScreen.BookingsFromUrl -> {
                    // The whole URI string, not a matched group, goes to the bookings screen as
                    // messagingUrl.
                    navigator.launchDestination(R.id.bookings_fragment, UpcomingBookingsArgs(messagingUrl = uri.toString()).toBundle())
                    true
                }
                DeeplinkScreen.BookingDetails -> {
                    val bookingId = groups[DeeplinkParameter.BookingId.parameterName]?.value
                    if (bookingId != null) {
                        val bundle = BookingDetailsFragmentArgs(bookingId).toBundle()
                        // Passes destination and argument pairs in order: the bookings graph with
                        // no arguments, then the booking details graph with the id.
                        navigator.launchDestinations(R.id.bookings_graph, null, R.id.booking_details_graph, bundle)
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.BookingTickets -> {
                    val bookingReference = groups[DeeplinkParameter.BookingReference.parameterName]?.value
                    if (bookingReference != null) {
                        // The booking reference serves as both the details argument and the
                        // tickets argument, giving three pairs: bookings, details, tickets.
                        val bundle = BookingDetailsFragmentArgs(bookingReference).toBundle()
                        val ticketsBundle = BookingTicketsArgs(bookingReference).toBundle()
                        navigator.launchDestinations(
                            R.id.bookings_graph,
                            null,
                            R.id.booking_details_graph,
                            bundle,
                            R.id.booking_tickets_graph,
                            ticketsBundle,
                        )
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.Article -> {
                    val articleId = groups[DeeplinkParameter.ArticleId.parameterName]?.value
                    if (articleId != null) {
                        ArticlesFragmentArgs(articleId)
                        // The article id is passed in a plain Bundle under the key articleId.
                        val bundle = Bundle()
                        bundle.putString("articleId", articleId)
                        navigator.launchDestination(R.id.articles_fragment, bundle)
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.SharedBooking -> {
                    val bookingReference = groups[DeeplinkParameter.BookingReference.parameterName]?.value
                    // Both the booking reference and the invite code are required; they reach the
                    // bookings fragment as inviteBookingId and inviteCode.
                    val inviteCode =
                        bookingReference?.let { groups[DeeplinkParameter.InviteCode.parameterName]?.value }
                    if (bookingReference != null && inviteCode != null) {
                        navigator.launchDestination(
                            R.id.bookings_fragment,
                            UpcomingBookingsArgs(inviteBookingId = bookingReference, inviteCode = inviteCode).toBundle(),
                        )
                        true
                    } else {
                        false
                    }
                }
                // Destination and group ids are both required; category and tag are passed as
                // null.
                DeeplinkScreen.DestinationGroup -> {
                    val destinationId = groups[DeeplinkParameter.DestinationId.parameterName]?.value
                    val groupId = destinationId?.let { groups[DeeplinkParameter.GroupId.parameterName]?.value }
                    if (destinationId != null && groupId != null) {
                        navigator.openSearchResults(destinationId, groupId, null, null, payload)
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.DestinationCategory -> {
                    val destinationId = groups[DeeplinkParameter.DestinationId.parameterName]?.value
                    val groupId = destinationId?.let { groups[DeeplinkParameter.GroupId.parameterName]?.value }
                    // Each id is looked up only if the previous one was found, so all three must
                    // be present; search results open with a null tag.
                    val categoryId = groupId?.let { groups[DeeplinkParameter.CategoryId.parameterName]?.value }
                    if (destinationId != null && groupId != null && categoryId != null) {
                        navigator.openSearchResults(destinationId, groupId, categoryId, null, payload)
                        true
                    } else {
                        false
                    }
                }
                // Both screens open the full URI in a web view and take no parameters from the
                // match.
                DeeplinkScreen.WebView, DeeplinkScreen.HelpCenter -> {
                    configParser.openWebView(uri)
                    true
                }
                DeeplinkScreen.ResetPassword -> {
                    // The token comes from the group named by DeeplinkParameter.Xp and is passed
                    // on under the key token.
                    val token = groups[DeeplinkParameter.Xp.parameterName]?.value
                    if (token != null) {
                        val bundle = Bundle()
                        bundle.putString("token", token)
                        navigator.launchDestination(R.id.reset_password, bundle)
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.FastCheckout -> {
                    val checkoutSessionRef = groups[DeeplinkParameter.CheckoutSessionRef.parameterName]?.value
                    if (checkoutSessionRef != null) {
                        // clearData is true when the user is not logged in.
                        val bundle = FastCheckoutFragmentArgs(
                            FastCheckoutData(
                                checkoutSessionRef,
                                clearData = !configParser.userRepository.isLoggedIn(),
                            ),
                            true,
                        ).toBundle()
                        val intent = Intent(context, MainActivity::class.java)
                        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                        // FLAG_ACTIVITY_NEW_TASK. Together they start MainActivity in a fresh task
                        // carrying the args as the FAST_CHECKOUT_BUNDLE extra, instead of
                        // navigating inside the current screen stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("FAST_CHECKOUT_BUNDLE", bundle)
                        context.startActivity(intent)
                        true
                    } else {
                        false
                    }
                }
                DeeplinkScreen.Credits -> {
                    navigator.launchDestination(R.id.credits_fragment, null)
                    true
                }
                DeeplinkScreen.Review -> {
                    // Unlike the WebView branch, the review URL goes to a restarted MainActivity
                    // under REVIEW_BUNDLE, with the same task-clearing flags as fast checkout.
                    val bundle = WebViewFragmentArgs(url = uri.toString()).toBundle()
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("REVIEW_BUNDLE", bundle)
                    context.startActivity(intent)
                    true
                }
                DeeplinkScreen.Wishlist -> {
                    navigator.launchDestination(R.id.wishlist_graph, null)
                    true
                }
                DeeplinkScreen.Explore -> {
                    navigator.launchDestination(R.id.explore_fragment, null)
                    true
                }
                DeeplinkScreen.ExternalUrl -> {
                    // These branches build intents through IntentFactory and hand them, with the
                    // URI, to configParser.launchIntent; only ExternalUrl uses the URI as the
                    // intent's target.
                    configParser.launchIntent(uri, IntentFactory.urlIntent(context, uri.toString()))
                    true
                }
                DeeplinkScreen.AppSettings -> {
                    configParser.launchIntent(uri, IntentFactory.appSettingsIntent(context))
                    true
                }
                DeeplinkScreen.NotificationSettings -> {
                    configParser.launchIntent(uri, IntentFactory.notificationSettingsIntent(context))
                    true
                }
                DeeplinkScreen.LocationSettings -> {
                    configParser.launchIntent(uri, IntentFactory.locationSettingsIntent(context))
                    true
                }
                DeeplinkScreen.PlayStore -> {
                    configParser.launchIntent(uri, IntentFactory.playStoreIntent(context))
                    true
                }
                else -> {
                    // Any other screen is left to configParser.navigateByUri with the raw URI and
                    // counts as successful.
                    configParser.navigateByUri(uri)
                    true
                }
            }

            // One log per matched config entry, whatever the branch result; a null screen or
            // experiment prints as null.
            logToTarget(
                message =
                """
                ${getEventMessageBasedOnNavigationStatus(navigationSuccessful)}
                uri: $uri
                pattern: ${remoteConfigDeeplink.pattern}
                screen: ${remoteConfigDeeplink.screen?.name}
                experiment: ${remoteConfigDeeplink.remoteConfigDeeplinkExperiment?.name}
                source: ${source.value}
                """.trimIndent(),
                tag = REMOTE_CONFIG_DEEPLINK,
            )
        } else {
            // Every config miss is logged as received before any legacy parser is tried, so the
            // received count includes URIs that no parser matches.
            logToTarget(
                message =
                """
                DeepLink_Legacy_Received
                uri: $uri
                source: ${source.value}
                """.trimIndent(),
                tag = TAG,
            )

            // If there is no match in remote deeplink config, look for a legacy match
            legacyParsers.firstOrNull { it.matches(uri) }?.let { parser ->
                logDeepLinkMatch(uri, parser.name)

                // A parser may ask for fallback on a URI it matched. That case is logged as a
                // fallback with the parser's name, and neither the resolved log nor the success
                // event is sent, yet navigate below still runs.
                if (parser.shouldUseFallback(uri)) {
                    logLegacyFallback(uri, parser.name, source)
                } else {
                    logToTarget(
                        message =
                        """
                        DeepLink_Legacy_Resolved
                        uri: $uri
                        parser: ${parser.name}
                        source: ${source.value}
                        """.trimIndent(),
                        tag = TAG,
                    )

                    // The success event is tracked only when the parser opts in through
                    // shouldReportResolved.
                    if (parser.shouldReportResolved(uri)) {
                        tracker.trackEvent(
                            AnalyticsDeeplinkParseSuccess(
                                url = uri.toString(),
                                parser = parser.name,
                            ),
                        )
                    }
                }

                // A successful navigate returns from route, which stops the no-match fallback log
                // below from firing. A throwing navigate is logged and rethrown to the caller,
                // which also skips that log.
                try {
                    parser.navigate(uri, payload)
                    logLegacyNavigationSuccess(uri, parser.name, source)
                    return
                } catch (error: Exception) {
                    logToTarget(
                        message =
                        """
                        DeepLink_Legacy_Navigation_Error
                        uri: $uri
                        parser: ${parser.name}
                        source: ${source.value}
                        """.trimIndent(),
                        tag = TAG,
                    )
                    throw error
                }
            }

            // Reached only when no legacy parser matched, since the block above always returns or
            // throws; the fallback is logged without a parser name.
            logLegacyFallback(uri, parser = null, source = source)
        }
    }

    /**
     * Maps the branch result to the event name at the head of the navigation log.
     */
    private fun getEventMessageBasedOnNavigationStatus(navigationSuccessful: Boolean): String {
        return if (navigationSuccessful) {
            "DeepLink_Navigation_Success"
        } else {
            "DeepLink_Navigation_Error"
        }
    }

    companion object {
        private const val TAG = "DeepLinkRouter"
        /**
         * TAG marks legacy-path logs. REMOTE_CONFIG_DEEPLINK is both the log tag and the analytics
         * parser name for config-resolved links.
         */
        private const val REMOTE_CONFIG_DEEPLINK = "REMOTE_CONFIG_DEEPLINK"

        /**
         * Writes a debug line such as REMOTE_CONFIG_DEEPLINK << followed by the URI, for config
         * hits and for the first matching legacy parser.
         */
        fun logDeepLinkMatch(
            uri: Uri,
            parserName: String,
        ) {
            logDebug("$parserName << $uri", TAG)
        }

        /**
         * The reason text is fixed as no_match. When parser is null, the parser line is left blank
         * rather than dropped.
         */
        fun logLegacyFallback(
            uri: Uri,
            parser: String?,
            source: DeeplinkSource,
        ) {
            logToTarget(
                message =
                """
                DeepLink_Legacy_Fallback
                uri: $uri
                reason: no_match
                source: ${source.value}
                ${if (parser != null) "parser: $parser" else ""}
                """.trimIndent(),
                tag = TAG,
            )
        }

        /**
         * Called only after a legacy parser's navigate returns normally.
         */
        fun logLegacyNavigationSuccess(
            uri: Uri,
            parser: String,
            source: DeeplinkSource,
        ) {
            logToTarget(
                message =
                """
                DeepLink_Legacy_Navigation_Success
                uri: $uri
                parser: $parser
                source: ${source.value}
                """.trimIndent(),
                tag = TAG,
            )
        }
    }
}
