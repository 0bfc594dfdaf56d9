/*
 * Sends analytics to Firebase. Screen changes and UI actions are queued on an unlimited channel,
 * and a single coroutine on the IO scope drains the channel in order. User updates set the
 * Firebase user id and, when location permission is granted, set city, region and country user
 * properties. Every queued item first reloads the session id into sessionBundle. A screen view
 * also stores its bundle as lastBundle, which later events merge in. A drawer-open event sets the
 * pageContext that later events are built with. init starts the drain loop and a first session
 * fetch.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

public class FirebaseTrackingProvider(
    private val tracker: FirebaseAnalytics,
    private val locationProvider: FusedLocationSource,
    private val geocoderProvider: GeocoderProvider,
    private val cacheProvider: SessionCacheManager,
    private val firebaseAnalyticsStateProvider: FirebaseAnalyticsStateProvider,
    dispatchersProvider: DispatchersProvider
) : BookingEventHandler {

    /**
     * SupervisorJob keeps a failing child, such as a location lookup, from cancelling the channel
     * consumer or its siblings.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Holds both screen views and events.
    private val eventChannel = Channel<Any>(Channel.UNLIMITED)

    public var userId: String? = null

    private var sessionBundle: Bundle? = null
    private var lastBundle: Bundle? = null
    private var pageContext: AnalyticsContext? = null

    public override fun onScreenChanged(currentScreen: Screen, previousScreen: Screen?) {
        // trySend on an unlimited channel queues the screen without suspending. It is handled in
        // order with actions by the single consumer.
        eventChannel.trySend(SetScreen(currentScreen, previousScreen))
    }

    public override fun onEvent(user: User2) {
        // The signed-in member is Firebase's user id and the prefix later events are built with
        // (toFieldPairs); a user without one leaves both as they are, as in AppsFlyerTrackingProvider.
        user.memberReference?.let {
            userId = it
            tracker.setUserId(it)
        }
        // The lookup: with the location permission granted, the user's place goes to Firebase as
        // user properties. A failed fetch or geocode ends only this launch.
        // chosen: not shown in the code (the permission gate, the accuracy and the property names).
        if (user.isLocationPermissionGranted == true) {
            scope.launch {
                // The permission is checked again when the coroutine runs, because
                // user.isLocationPermissionGranted is only a hint from the caller.
                if (!locationProvider.hasLocationPermission()) return@launch
                val location = locationProvider.fetchLocation(false) ?: return@launch
                val address = geocoderProvider.reverseGeocode(location.latitude, location.longitude) ?: return@launch
                tracker.setUserProperty("city", address.cityName)
                tracker.setUserProperty("region", address.regionName)
                tracker.setUserProperty("country", address.countryName)
            }
        }
    }

    public override fun onAction(event: ComposeUiUtils2) {
        eventChannel.trySend(TrackEventWrapper2(event))
    }

    public override fun onResult(platform: OsMobile) {
        // no-op
    }

    public override fun onTitleChanged(deviceId: String) {
        // no-op
    }

    public override fun onDismiss() {
        tracker.setAnalyticsCollectionEnabled(true)
        // Analytics collection is turned on and the shared state is published as true in the same
        // step.
        firebaseAnalyticsStateProvider.state.value = true
    }

    private suspend fun fetchSession() {
        val session = cacheProvider.getSession() as TrackingSession
        val bundle = Bundle()
        bundle.putString("session_id", session.id)
        // Use the session id as the trace id.
        Logger.traceId = session.id
        // A copy is stored so that later merges into other bundles never change the saved session
        // values.
        sessionBundle = Bundle(bundle)
    }

    private companion object {

        private suspend fun trackScreenView(provider: FirebaseTrackingProvider, state: SetScreen) {
            provider.fetchSession()
            val bundle = Bundle()
            bundle.putString("screen_name", state.currentScreen.screenName)
            state.previousScreen?.let { bundle.putString("previous_screen_name", it.screenName) }
            provider.sessionBundle?.let { bundle.putAll(it) }
            // A copy is kept so later events merge in this screen's screen_name,
            // previous_screen_name and session_id.
            provider.lastBundle = Bundle(bundle)
            provider.tracker.logEvent("screen_view", bundle)
            val bundleText = bundle.bundleToJsonObject()
            logDebug(AnalyticsEvent4(event = "screen_view", params = bundleText).toString(), "FirebaseTrackingProvider")
        }

        private suspend fun trackEvent(provider: FirebaseTrackingProvider, wrapper: TrackEventWrapper2) {
            val state = wrapper.event
            provider.fetchSession()
            // If toFieldPairs returns null, the event is dropped after the session fetch and
            // nothing is logged.
            val analytics = state.toFieldPairs(provider.userId, provider.pageContext) ?: return
            val bundle = analytics.second
            // The order matters because each putAll overwrites earlier keys. The last screen's
            // values replace same-named event params, and session_id is applied last, so it always
            // wins.
            provider.lastBundle?.let { bundle.putAll(it) }
            provider.sessionBundle?.let { bundle.putAll(it) }
            // pageContext is updated after toFieldPairs ran, so the drawer event itself is built
            // with the previous context and only later events see the new drawer.
            if (state is AnalyticsDrawerOpen) {
                provider.pageContext = state.drawer
            }
            provider.tracker.logEvent(analytics.first, bundle)
            val bundleText = bundle.bundleToJsonObject()
            logDebug(AnalyticsEvent4(event = analytics.first, params = bundleText).toString(), "FirebaseTrackingProvider")
        }
    }

    init {
        scope.launch {
            // Only this one coroutine reads the channel, so lastBundle and pageContext are updated
            // in queue order.
            eventChannel.consumeEach { message ->
                when (message) {
                    is SetScreen -> trackScreenView(this@FirebaseTrackingProvider, message)
                    is TrackEventWrapper2 -> trackEvent(this@FirebaseTrackingProvider, message)
                }
            }
        }
        // This fetch runs in its own coroutine, alongside the consumer, so sessionBundle may be
        // filled before any message arrives.
        scope.launch {
            fetchSession()
        }
    }
}
