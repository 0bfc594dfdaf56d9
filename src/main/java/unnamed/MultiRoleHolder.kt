/*
 * Holds one of several app services in a single object, where `kind` picks the role and `primary`
 * and `secondary` hold that role's two dependencies. The roles are analytics tracking gated by a
 * feature flag, web URL building with a preference override, installed-version storage, debug
 * toasts, Apollo query flows, network error mapping and Braze in-app message views. Each role
 * method casts `primary` and `secondary` to the types it expects, so it works only on a holder
 * built by the matching constructor; otherwise the cast throws ClassCastException. Apart from the
 * tracker's screen buffer, the holder keeps no state beyond these three fields.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.collection.LongSparseArray
import androidx.collection.LruCache
import androidx.collection.SimpleArrayMap
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkGenerationalId
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.ViewUtils
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileWriter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlin.sequences.Sequence
import kotlin.sequences.generateSequence
import org.json.JSONObject

// Shared holder whose role is selected by `kind`; `primary` and `secondary` carry the role's dependencies.
class MultiRoleHolder : FlowSource2,
    FlowProvider,
    IInAppMessageViewFactory {
    /**
     * Role tag set once by each constructor: 2, 6, 7, 8, 11, 12, 13, 18, 21, 22, 23, 24 or 26, or
     * whatever the caller passes to the general constructors. Only getFlow reads it.
     */
    @JvmField
    val kind: Int

    /**
     * First dependency of the role, for example a TrackingRepository, Context, ApolloService,
     * AppConfig, whitelist preferences, BackClickListener or View, depending on the constructor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second dependency of the role, for example a FeatureFlagRepository, SharedPreferences, a
     * prebuilt GraphQL query, DebugNotifier or the click callback.
     */
    @JvmField
    var secondary: Any? = null

    /** The unread-count role's (kind 19) repository, which the count's readers reach through the use case. */
    val repository: UnreadConversationCountRepository
        get() = this.secondary as UnreadConversationCountRepository

    /**
     * Stores the three values as given and does not check that the dependency types suit `kind`; a
     * mismatch shows up only later, when a method casts them.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /** Kind 26's URL whitelist (the debug panel's whitelisting switch, FragmentWebViewClient): its preferences. */
    val preferences: Any? get() = primary

    /** Kind 26's URL whitelist: the allowed URL path prefixes (the app config's allowedUrls). */
    val prefixes: Any? get() = secondary

    /**
     * Returns without buffering and without moving the current screen when analytics is off.
     * Otherwise, with tracking enabled, it sends a SetScreen of (new, previous) at once; while
     * tracking is not enabled yet, it queues a backlog entry instead. In both cases the
     * repository's previous and current screens then shift by one.
     */
    fun trackScreen(screen: Screen) {
        if (!(this.secondary as FeatureFlagRepository).isFeatureEnabled(FeatureFlag2.AnalyticsEnabled)) {
            return
        }
        val trackingRepository = this.primary as TrackingRepository
        // The lock makes reading the current screen, sending or buffering, and updating both
        // screen fields one step, so concurrent callers cannot pair a screen with the wrong
        // predecessor.
        synchronized(trackingRepository.lock) {
            val previous = trackingRepository.currentScreen
            val screenChange = SetScreen(screen, previous)
            if (trackingRepository.isTrackingEnabled) {
                // trySend does not suspend inside the synchronized block; its result is ignored.
                trackingRepository.eventChannel.trySend(screenChange)
                // Updating the pair here means the next call sees this screen as its predecessor.
                trackingRepository.previousScreen = trackingRepository.currentScreen
                trackingRepository.currentScreen = screen
                return
            }
            val pending = trackingRepository.pendingEvents
            // The entry captures the user as it is at this moment, not when the backlog is
            // replayed.
            pending.add(BackloggedAnalyticsScreen(screen, previous, trackingRepository.user))
            // Until tracking is ready only the most recent screens are buffered
            if (pending.size > 10) {
                // Example: adding the 11th entry makes the size 11, so index 0, the oldest entry,
                // is dropped and the newest 10 remain.
                pending.removeAt(0)
            }
            trackingRepository.previousScreen = trackingRepository.currentScreen
            trackingRepository.currentScreen = screen
        }
    }

    /**
     * Values outside 0..100, and null, are stored as -1, which getSliceOverride reads back as
     * null. Examples: 0 and 100 are kept; 150 or -5 clear the override.
     */
    fun saveSliceOverride(value: Int?) {
        val validValue = if (value != null && value in 0..100) value else -1
        MiscUtils3.putIntPreference(this.secondary as SharedPreferences, "webview_slice_override", validValue)
    }

    /**
     * Compares string forms against getInstalledVersion, which returns the stored value or, if
     * none is stored, the package's version. The preference is written only when the two differ,
     * and apply() saves it asynchronously.
     */
    fun saveVersionNumber(versionNumber: AppVersion) {
        if (versionNumber.toString() != getInstalledVersion()?.toString()) {
            (this.secondary as SharedPreferences).edit().putString(
                "version.number",
                versionNumber.toString(),
            ).apply()
        }
    }

    /**
     * Always shows a short toast. A notification that opens the debug panel's tracking activity
     * (named by class string) is shown only when contents is non-empty. Any Exception is
     * swallowed, so a failing debug display never reaches the caller.
     */
    fun showDebugToast(message: String, contents: String) {
        try {
            val context = this.primary as Context
            val content = contents

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

            if (content.isNotEmpty()) {
                (this.secondary as DebugNotifier).showDebugNotification(
                    message,
                    content,
                    "com.velvizo.android.debugpanel.tracking.TrackingActivity",
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The gate every tracking helper below passes through: with AnalyticsEnabled off, the event is
     * dropped before it reaches the repository.
     */
    fun trackEvent(event: AnalyticsEvent2) {
        if (!(this.secondary as FeatureFlagRepository).isFeatureEnabled(FeatureFlag2.AnalyticsEnabled)) {
            return
        }
        (this.primary as TrackingRepository).trackEvent(event)
    }

    /**
     * Alias with the same gate as trackEvent.
     */
    fun track(event: AnalyticsEvent2) = trackEvent(event)

    /** ForgotPasswordViewModel's calls: the reset email was sent, or it failed for [reason]. */
    fun trackForgetPasswordSuccess() = trackEvent(AnalyticsForgotPassword(true, null))

    /**
     * The reason is sent as its enum constant name.
     */
    fun trackForgetPasswordError(reason: ErrorReason) = trackEvent(AnalyticsForgotPassword(false, reason.name))

    /** The use case called as a function (ReviewListViewModel's trackingUseCase(event)): trackEvent. */
    operator fun invoke(event: AnalyticsEvent2) = trackEvent(event)

    /** The second analytics API: the event is sent through trackEvent with its property's parameters (if any) added. */
    fun trackAnalyticsEventV2(event: AnalyticsEvent2, property: EventProperty? = null) = trackEvent(object : AnalyticsEvent2() {
        // The wrapper keeps the wrapped event's label, so only the parameters change.
        override val label: String get() = event.label

        // Map.plus lets the property's entries replace same-named keys of the event's map. A null
        // property adds nothing, and a null map from the event stays null, so the property's
        // parameters are then lost.
        override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?>? =
            event.emptyMapFor(name, source, paramsType)?.plus(property?.params.orEmpty())
    })

    /**
     * Calls the repository's trackEvent directly, so unlike trackEvent above this app-open event
     * is not gated by the AnalyticsEnabled flag. Each attribution field is read from the deep-link
     * URL under its own query key.
     */
    suspend fun handleDeepLink(appOpenAction: AppOpenAction) {
        val trackingRepository = this.primary as TrackingRepository
        // The session location may be null; then the coordinate string and the city, region and
        // country are all null.
        val location = trackingRepository.sessionState
        val pushSource = appOpenAction.pushSource
        val deepLinkUrl = appOpenAction.deepLinkUrl

        trackingRepository.trackEvent(
            AnalyticsAppOpen(
                openSource = if (pushSource != null) {
                    // A push source takes priority: an open that has both a push source and a
                    // deep-link URL counts as PUSH, with the URL still recorded.
                    OpenSource.PUSH
                } else if (deepLinkUrl != null) {
                    OpenSource.DEEPLINK
                } else {
                    OpenSource.ORGANIC
                },
                pushSource = when (pushSource) {
                    // With no push source, pushSource and pushGuid are both null.
                    null -> null
                    is Braze -> PushSource.BRAZE
                    // The launcher's parser gives Braze pushes; any other source is a Salesforce push.
                    else -> PushSource.SALESFORCE
                },
                pushGuid = (pushSource as? Braze)?.guid,
                deepLinkUrl = deepLinkUrl,
                currentLocation = location?.let { loc ->
                    "${loc.latLng.latitude}, ${loc.latLng.longitude}"
                },
                currentLocationCity = location?.cityName,
                currentLocationRegion = location?.regionName,
                currentLocationCountry = location?.countryName,
                mcid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.M)
                    ?: DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.MCID),
                gclid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.GCLID),
                msclkid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.MSCLKID),
                supca = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.SUPCA),
                supag = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.SUPAG),
                wbraid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.WBRAID),
                gbraid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.GBRAID),
                newsletterId = DeepLinkParams.getParameter(
                    deepLinkUrl,
                    QueryKeys.NEWSLETTER_ID,
                ),
                nid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.NID),
                fbclid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.FBCLID),
                eap = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.EAP),
                pid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.PID),
                aid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.AID),
                svCampaignId = DeepLinkParams.getParameter(
                    deepLinkUrl,
                    QueryKeys.SV_CAMPAIGN_ID,
                ),
                awinPlatId = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.AWIN_PLAT_ID),
                awc = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.AWC),
                ssaid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.SSAID),
                ssaiddata = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.SSAIDDATA),
                supaidv = DeepLinkParams.getParameter(
                    deepLinkUrl,
                    QueryKeys.SUPAIDV,
                ),
                supci = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.SUPCI),
                callCenterAgent = DeepLinkParams.getParameter(
                    deepLinkUrl,
                    QueryKeys.CALL_CENTER_AGENT,
                ),
                callCenterSource = DeepLinkParams.getParameter(
                    deepLinkUrl,
                    QueryKeys.CALL_CENTER_SOURCE,
                ),
                accountid = DeepLinkParams.getParameter(
                    deepLinkUrl,
                    QueryKeys.ACCOUNTID,
                ),
                subpuid = DeepLinkParams.getParameter(deepLinkUrl, QueryKeys.SUBPUID),
                partnerparam = DeepLinkParams.getParameter(
                    deepLinkUrl,
                    QueryKeys.PARTNERPARAM,
                ),
            ),
        )

        // Clears the action that handleAppOpenAction emitted, after the event is tracked, so the
        // same action does not stay in the state.
        trackingRepository.state.value = null
    }

    /**
     * Starts the query held in `secondary` on the ApolloService in `primary` and wraps the call in
     * a mapper; the mapper variant number differs by kind. The else branch covers kind 22 and any
     * kind without its own branch, which holds only if `secondary` is a review-reasons query.
     */
    override fun getFlow(): ResultFlow {
        return when (this.kind) {
            11 -> {
                val call = (this.primary as ApolloService).query(this.secondary as GetTravelCompanionInvitationUrlQuery, null)
                // Kinds 11–13 use ApolloFlowMapper; kinds 18, 21 and 22 use QueryFlowMapper.
                ApolloFlowMapper(call, 24)
            }

            12 -> {
                val call = (this.primary as ApolloService).query(this.secondary as TravelCompanionInvitationQuery, null)
                ApolloFlowMapper(call, 25)
            }

            13 -> {
                val call = (this.primary as ApolloService).query(this.secondary as VisitorTravellerPreferencesQuery, null)
                ApolloFlowMapper(call, 26)
            }

            18 -> {
                val call = (this.primary as ApolloService).query(this.secondary as UnreadConversationsQuery, null)
                QueryFlowMapper(call, 1)
            }

            21 -> {
                val call = (this.primary as ApolloService).query(this.secondary as UserPhotoReportReasonsMetaQuery, null)
                // Kinds 21 and 22 also pass a response transform, ResponseMapper7, each with its
                // own variant number.
                QueryFlowMapper(call, 2) { ResponseMapper7(it, 17) }
            }

            else -> {
                val call = (this.primary as ApolloService).query(this.secondary as UserReviewReportReasonsMetaQuery, null)
                QueryFlowMapper(call, 3) { ResponseMapper7(it, 19) }
            }
        }
    }

    /**
     * Checks in a fixed order: no connection, missing throwable, timeout, HTTP status, network
     * failure, then UNKNOWN. Each check walks the whole cause chain, so an earlier category wins
     * wherever it sits. Example: an ApolloHttpException 401 caused by a SocketTimeoutException
     * gives TIMEOUT, not UNAUTHORIZED.
     */
    fun mapErrorType(e: Throwable?, connected: Boolean): ErrorInfo2 {
        // No connectivity → immediately NO_INTERNET
        if (!connected) return ErrorInfo2.NO_INTERNET

        // If we don't have an exception, treat it as UNKNOWN
        if (e == null) return ErrorInfo2.UNKNOWN

        val err = e
        // Helper: find the first non-null value produced by the selector while walking the cause chain
        fun <T : Any> Sequence<Throwable>.findFirstOrNull(mapper: (Throwable) -> T?): T? {
            for (t in this) {
                val mapped = mapper(t)
                if (mapped != null) return mapped
            }
            return null
        }

        // --- timeout detection (walk entire cause chain) ---
        val timeoutMatch = generateSequence(err) { it.cause }.findFirstOrNull { t ->
            when (t) {
                is SocketTimeoutException,
                is TimeoutException,
                is TimeoutCancellationException -> ErrorInfo2.TIMEOUT

                else -> null
            }
        }
        // Timeouts are decided before HTTP status codes, so a timeout deeper in the chain
        // overrides an HTTP code nearer the top.
        if (timeoutMatch != null) return timeoutMatch

        // HTTP errors are mapped by status code
        val httpMatch = generateSequence(err) { it.cause }.findFirstOrNull { t ->
            if (t is ApolloHttpException) {
                // Example: 503 gives SERVER_ERROR, 401 and 403 give UNAUTHORIZED, 408 gives
                // TIMEOUT, and 404 gives UNKNOWN.
                when (t.statusCode) {
                    403, 401 -> ErrorInfo2.UNAUTHORIZED
                    408 -> ErrorInfo2.TIMEOUT
                    in 500..599 -> ErrorInfo2.SERVER_ERROR
                    else -> ErrorInfo2.UNKNOWN
                }
            } else null
        }
        // Any ApolloHttpException in the chain yields a non-null result, even UNKNOWN, so the
        // network check below is skipped. Example: a 404 wrapping a ConnectException gives
        // UNKNOWN, not NO_INTERNET.
        if (httpMatch != null) return httpMatch

        // --- connection / DNS / generic network detection (walk cause chain) ---
        val networkMatch = generateSequence(err) { it.cause }.findFirstOrNull { t ->
            when (t) {
                is ConnectException,
                is UnknownHostException,
                is ApolloNetworkException -> ErrorInfo2.NO_INTERNET

                else -> null
            }
        }
        // Reached only when the chain holds no timeout and no ApolloHttpException.
        if (networkMatch != null) return networkMatch

        // Fallback
        return ErrorInfo2.UNKNOWN
    }

    /**
     * Reading `.value` creates the lazily built cache on the first call. Only entries the cache
     * reports as valid are returned, each cast to UserActivity.
     */
    suspend fun loadAllItems(): List<UserActivity> {
        val cache = (this.secondary as Lazy<*>).value as DualTierCache

        return cache.getValidEntries()
            .map { it.value as UserActivity }
    }

    /**
     * A stored override replaces the configured base URL, but a null, empty or whitespace-only
     * override falls back to AppConfig.baseUrl. getHelpUrl and getProfilePaymentUrl build on this
     * result.
     */
    fun getBaseUrl2(): String {
        val sharedPreferences = this.secondary as SharedPreferences
        val overrideUrl = sharedPreferences.getString("webview_base_url_override", null)
        return if (overrideUrl.isNullOrBlank()) {
            (this.primary as AppConfig).baseUrl
        } else {
            overrideUrl
        }
    }

    /**
     * Prefers the version saved under "version.number" and uses the package's version only as the
     * default. Example: "2.15.0" becomes AppVersion("2", "15", "0"). Returns null only when
     * nothing is stored and the package lookup also failed.
     */
    fun getInstalledVersion(): AppVersion? {
        val prefs = this.secondary as SharedPreferences
        // The package lookup runs on every call, even when a stored value makes it unnecessary.
        val defaultVersion = this.getInstalledVersionOrNull()

        val versionString = prefs.getString("version.number", defaultVersion?.toString())
        val splitVersion = versionString?.split(".")

        return if (splitVersion != null) {
            AppVersion(
                splitVersion[0],
                splitVersion[1],
                splitVersion[2],
            )
        } else null
    }

    /**
     * Adds "help" as one encoded path segment to the current base URL, so a changed override takes
     * effect on the next call.
     */
    fun getHelpUrl(): String {
        return Uri.parse(getBaseUrl2()).buildUpon()
            .appendPath("help")
            .build()
            .toString()
    }

    /**
     * Reads versionName from the app's own package info; a null versionName is treated as an empty
     * string. Only NameNotFoundException is caught, logged and turned into null; other exceptions
     * propagate.
     */
    fun getInstalledVersionOrNull(): AppVersion? {
        val context = this.primary as Context

        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionNameFormatted = packageInfo.versionName ?: ""
            val splitVersionName = versionNameFormatted.split(".")
            AppVersion(
                splitVersionName[0],
                splitVersionName[1],
                splitVersionName[2],
            )
        } catch (e: PackageManager.NameNotFoundException) {
            logError("getInitialVersionNumber() error", "VersionNumberProviderImpl", e)
            null
        }
    }

    /**
     * Adds the path segments "account" and "myProfile" and the query "tab=payment" to the current
     * base URL.
     */
    fun getProfilePaymentUrl(): String {
        return Uri.parse(getBaseUrl2()).buildUpon()
            .appendPath("account")
            .appendPath("myProfile")
            .appendQueryParameter("tab", "payment")
            .build()
            .toString()
    }

    /**
     * -1 marks "no override" and is returned as null; any other stored int is returned as it is.
     */
    fun getSliceOverride(): Int? {
        val value = (this.secondary as SharedPreferences).getInt("webview_slice_override", -1)
        return value.takeUnless { it == -1 }
    }

    /**
     * Walks the cause chain lazily and returns the first ApolloHttpException's status as decimal
     * text, for example 404 becomes "404". Returns null when e is null or the chain has no such
     * exception.
     */
    fun getHttpStatusCode(e: Throwable?): String? {
        if (e == null) return null

        // Create a sequence that walks the exception chain
        val causeChain = generateSequence(e) { it.cause }

        // Find the first ApolloHttpException in the chain and extract its status code
        return causeChain
            .filterIsInstance(ApolloHttpException::class.java)
            .firstNotNullOfOrNull { it.statusCode.toString() }
    }

    /**
     * Launching on the tracker's scope lets a caller that cannot suspend still emit into the state
     * flow; handleDeepLink later clears it.
     */
    fun handleAppOpenAction(appOpenAction: AppOpenAction) {
        val trackingRepository = this.primary as TrackingRepository
        // The action waits in the tracker's state until the lifecycle observer has its address
        // and tracks the app-open event.
        trackingRepository.coroutineScope.launch { trackingRepository.state.emit(appOpenAction) }
    }

    /**
     * Sets only the kind; `primary` and `secondary` stay null, so no method that casts them can be
     * used on this holder.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 6: holds the process-start and foreground observer registries.
     */
    constructor(onProcessStartRegistries: ObserverRegistry, onForegroundRegistries: ObserverRegistry) {
        this.kind = 6
        this.primary = onProcessStartRegistries
        this.secondary = onForegroundRegistries
    }

    /**
     * Kind 23, the version role: mode 0 is Context.MODE_PRIVATE, and the version preferences sit
     * in their own file.
     */
    constructor(context: Context) {
        this.kind = 23
        this.primary = context
        this.secondary = context.getSharedPreferences("com.velvizo.mobile.android.VERSION_NUMBER_PREFS", 0)
    }

    /**
     * Kind 7: holds a context together with a base URL provider.
     */
    constructor(context: Context, baseUrlProvider: BaseUrlProvider) {
        this.kind = 7
        this.primary = context
        this.secondary = baseUrlProvider
    }

    /**
     * Kind 18: getFlow runs the argument-free unread-conversations query.
     */
    constructor(apolloService: ApolloService, request: ItineraryLoadRequest) {
        this.kind = 18
        this.primary = apolloService
        this.secondary = UnreadConversationsQuery()
    }

    /**
     * Kind 8, the role that showDebugToast uses.
     */
    constructor(context: Context, notificationProvider: DebugNotifier) {
        this.kind = 8
        this.primary = context
        this.secondary = notificationProvider
    }

    /**
     * Kind 26 reads the whitelist preferences from the application context and keeps the
     * configured allowed URL prefixes. Every other kind becomes the base URL role that
     * getBaseUrl2, getHelpUrl and getProfilePaymentUrl read, holding the config and the web URL
     * preferences.
     */
    constructor(context: Context, config: AppConfig, kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                this.primary = context.applicationContext.getSharedPreferences(
                    "com.velvizo.mobile.android.WHITELISTING_PREFS",
                    0,
                )
                this.secondary = config.allowedUrls
            }
            else -> {
                this.primary = config
                this.secondary = context.getSharedPreferences("com.velvizo.mobile.android.WEB_URL_PREFS", 0)
            }
        }
    }

    /**
     * Kind 13: getFlow runs the traveller-preferences query.
     */
    constructor(apolloService: ApolloService) {
        this.kind = 13
        this.primary = apolloService
        this.secondary = VisitorTravellerPreferencesQuery()
    }

    /**
     * Kind 21: getFlow runs the photo report-reasons query.
     */
    constructor(apolloService: ApolloService, request: UserPhotoReportReasonsMetaRequest) {
        this.kind = 21
        this.primary = apolloService
        this.secondary = UserPhotoReportReasonsMetaQuery()
    }

    /**
     * Kind 22: reaches getFlow's else branch with the review report-reasons query.
     */
    constructor(apolloService: ApolloService, request: UserReviewReportReasonsMetaRequest) {
        this.kind = 22
        this.primary = apolloService
        this.secondary = UserReviewReportReasonsMetaQuery()
    }

    /**
     * Kind 11: the invitation URL query is built once, here, from the request's booking id.
     */
    constructor(apolloService: ApolloService, request: TravelCompanionInvitationUrlRequest) {
        this.kind = 11
        this.primary = apolloService
        this.secondary = GetTravelCompanionInvitationUrlQuery(request.bookingId)
    }

    /**
     * Kind 12: the request's invitation code is wrapped in the query's input type.
     */
    constructor(apolloService: ApolloService, request: TravelCompanionSummaryRequest) {
        this.kind = 12
        this.primary = apolloService
        this.secondary = TravelCompanionInvitationQuery(TravelCompanionInvitationInput(request.invitationCode))
    }

    /**
     * Kind 24, the in-app message view factory role.
     */
    constructor(onDismiss: BackClickListener, onClick: (Uri?) -> Unit) {
        this.kind = 24
        this.primary = onDismiss
        this.secondary = onClick
    }

    /**
     * Kind 2: holds only a view; `secondary` stays null.
     */
    constructor(view: View) {
        this.kind = 2
        this.primary = view
    }

    // Kind 24, the Braze in-app message view factory that MultiActionHandler kind 12 installs.
    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? {
        // The callback cast is unchecked, so a wrongly typed function fails only when it is
        // invoked.
        val onDismiss = this.primary as BackClickListener
        val onClick = this.secondary as (Uri?) -> Unit

        // Returns null for message types other than slideup, modal and full, and whenever a
        // required field below is missing.
        return when (inAppMessage.messageType) {
            MessageType.SLIDEUP -> {
                // A blank image URL counts as no image here, whereas modal and full messages use
                // any non-null URL.
                val slideupMessage = inAppMessage as? InAppMessageSlideup ?: return null
                val imageSource = slideupMessage.remoteImageUrl?.takeIf { it.isNotBlank() }?.let { ImageSource(it) }
                val messageText = slideupMessage.message
                val clickAction = MultiTaskRunnable(onClick, slideupMessage, onDismiss, 7)
                ComposeActivityView(
                    activity,
                    DeferredAction3(slideupMessage, 1),
                    onDismiss,
                    imageSource,
                    messageText,
                    clickAction,
                )
            }
            MessageType.MODAL -> {
                val modalMessage = inAppMessage as? InAppMessageModal ?: return null
                val header = modalMessage.header ?: return null
                val messageText = modalMessage.message ?: return null
                // Index 1 is the primary button and index 0 the secondary, and both must exist.
                // Example: buttons [Cancel, OK] make OK primary and Cancel secondary; a message
                // with one button gives null.
                val primaryButton = modalMessage.messageButtons.getOrNull(1) ?: return null
                val primaryButtonLabel = primaryButton.text ?: return null
                val secondaryButton = modalMessage.messageButtons.firstOrNull() ?: return null
                val secondaryButtonLabel = secondaryButton.text ?: return null
                val imageSource = modalMessage.remoteImageUrl?.let { ImageSource(it) }
                // The modal and full branches are built the same way but differ in the runner
                // variant (13 vs 12) and the button handler class.
                val bannerClick = BookingActionRunner2(13, modalMessage, onDismiss)
                val primaryClick = SecondaryBannerClickHandler(onClick, primaryButton, modalMessage, onDismiss)
                val secondaryClick = SecondaryBannerClickHandler(onClick, secondaryButton, modalMessage, onDismiss)
                MessageBannerView(
                    activity,
                    DeferredAction3(modalMessage, 0),
                    imageSource,
                    bannerClick,
                    header,
                    messageText,
                    primaryButtonLabel,
                    primaryClick,
                    secondaryButtonLabel,
                    secondaryClick,
                )
            }
            MessageType.FULL -> {
                // A message that reports FULL but is not an InAppMessageFull gives null rather
                // than a cast failure.
                val fullMessage = inAppMessage as? InAppMessageFull ?: return null
                val header = fullMessage.header ?: return null
                val messageText = fullMessage.message ?: return null
                val primaryButton = fullMessage.messageButtons.getOrNull(1) ?: return null
                val primaryButtonLabel = primaryButton.text ?: return null
                val secondaryButton = fullMessage.messageButtons.firstOrNull() ?: return null
                val secondaryButtonLabel = secondaryButton.text ?: return null
                val imageSource = fullMessage.remoteImageUrl?.let { ImageSource(it) }
                val bannerClick = BookingActionRunner2(12, fullMessage, onDismiss)
                val primaryClick = BannerClickHandler(onClick, primaryButton, fullMessage, onDismiss)
                val secondaryClick = BannerClickHandler(onClick, secondaryButton, fullMessage, onDismiss)
                // Unlike the other two types, the full view receives a SwitchInvoker instead of a
                // DeferredAction3.
                MessageBannerView(
                    activity,
                    SwitchInvoker(fullMessage, 29),
                    imageSource,
                    bannerClick,
                    header,
                    messageText,
                    primaryButtonLabel,
                    primaryClick,
                    secondaryButtonLabel,
                    secondaryClick,
                )
            }
            else -> null
        }
    }

}
