/*
 * Records analytics events, screen changes and user info as batch records, keeping a session ID in
 * shared preferences across calls. The public callbacks only queue actions on an unbounded
 * channel, and one coroutine started in init handles them in arrival order. That coroutine is the
 * only code that reads or writes the current and previous screen. Each handled action first gets
 * or refreshes the stored session, then builds a DataStreamBatchRecordData that is added to
 * batchRequestClient. onDismiss asks that client to dispatch its batch.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import android.content.SharedPreferences
import kotlin.time.Clock
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class AnalyticsTracker(
    private val batchRequestClient: SessionManager,
    private val sessionProvider: CreateOpenConversationIntentUseCase
) : BookingEventHandler {

    /**
     * Read and written only by the handlers, which run one at a time on the consumer coroutine, so
     * they need no volatile.
     */
    private var currentScreen: Screen? = null
    private var previousScreen: Screen? = null
    /**
     * Set from whichever thread calls onTitleChanged and read on the consumer's dispatcher, hence
     * volatile; records sent before it is set carry a null deviceId.
     */
    @Volatile
    private var deviceId: String? = null
    @Volatile
    private var platform: OsMobile? = null

    /**
     * Unlimited capacity means trySend never fails for lack of room, so callers are never blocked.
     */
    private val eventChannel = Channel<AnalyticsProcessorAction>(Channel.UNLIMITED)

    init {
        // The tracker must be built after Koin is started; otherwise construction throws
        // IllegalStateException.
        val koinApplication = AppKoinContext.koinApplication
            ?: throw IllegalStateException("Koin has not been initialized")
        val dispatcher: CoroutineDispatcher by koinApplication.koin.inject()

        // Single consumer that handles the queued actions in order
        CoroutineScope(dispatcher + SupervisorJob()).launch {
            eventChannel.receiveAsFlow()
                .map {
                    // The map step runs each handler to completion before the next action is
                    // received, which keeps screen state and events in send order.
                    when (it) {
                        is TrackEventWrapper -> handleEvent(it)
                        is SetScreenAction -> handleScreenTrack(it)
                        is SetUserAction -> handleUserInfo(it)
                    }
                }
                .collect()
        }
    }

    override fun onTitleChanged(deviceId: String) {
        this.deviceId = deviceId
    }

    override fun onResult(platform: OsMobile) {
        this.platform = platform
    }

    override fun onDismiss() {
        batchRequestClient.dispatchBatch()
    }

    override fun onScreenChanged(
        currentScreen: Screen,
        previousScreen: Screen?
    ) {
        // The send result is ignored; the screen fields change only when the consumer reaches this
        // action, so events queued earlier still report the old screen.
        eventChannel.trySend(SetScreenAction(currentScreen, previousScreen))
    }

    override fun onEvent(user: User2) {
        eventChannel.trySend(SetUserAction(user))
    }

    override fun onAction(event: ComposeUiUtils2) {
        eventChannel.trySend(TrackEventWrapper(event))
    }

    private fun handleEvent(action: TrackEventWrapper) {
        val event = action.event
        // Only an AnalyticsAppOpen event may start a new session ID. The session is fetched and
        // refreshed before the screen check, so an event dropped below still extends the session.
        val session = getOrCreateSession(event is AnalyticsAppOpen)
        // Events arriving before any screen-track action has been handled are dropped.
        val screenId = currentScreen?.screenName ?: return
        val sessionId = session.id
        // A null result from emptyMapFor also drops the event.
        val params = event.emptyMapFor(null, null, ParamsType.DATA_STREAM)?.toMutableMap() ?: return

        val eventName = event.label
        val previousScreenId = previousScreen?.screenName

        sendEvent(eventName, screenId, previousScreenId, sessionId, params)
    }

    private fun handleScreenTrack(action: SetScreenAction) {
        val session = getOrCreateSession(false)

        currentScreen = action.currentScreen
        previousScreen = action.previousScreen

        val screenId = action.currentScreen.screenName
        val previousScreenId = action.previousScreen?.screenName
        val eventName = "vi_screen_track"
        // Screen-track records carry no params, so eventParams is null.
        val payload = null
        val sessionId = session.id

        sendEvent(eventName, screenId, previousScreenId, sessionId, payload)
    }

    private fun handleUserInfo(action: SetUserAction) {
        val session = getOrCreateSession(false)
        val screenId = currentScreen?.screenName ?: return
        val sessionId = session.id

        val userInfo = action.user
        // A null isDarkMode gives a null app_theme, which is sent as JsonNull.
        val params = mapOf(
            "member_ref" to userInfo.memberReference,
            "app_theme" to userInfo.isDarkMode?.let { isDark ->
                (if (isDark) AnalyticsAppTheme.DARK_MODE else AnalyticsAppTheme.LIGHT_MODE).analyticsName
            },
            "permission_push_notif" to userInfo.isPushNotificationsPermissionGranted,
            "permission_location" to userInfo.isLocationPermissionGranted,
        )

        val eventName = "vi_user_info"
        val previousScreenId = previousScreen?.screenName

        sendEvent(eventName, screenId, previousScreenId, sessionId, params)
    }

    private fun getOrCreateSession(newSession: Boolean): AnalyticsSession {
        // The cast requires target to be a SharedPreferencesWrapper; any other type throws
        // ClassCastException.
        val preferences: SharedPreferences = (sessionProvider.target as SharedPreferencesWrapper).preferences
        val sessionJson = if (preferences.contains("analytics_session")) {
            preferences.getString("analytics_session", "")
        } else {
            null
        }
        val existingSession = sessionJson?.let {
            // A stored value that fails to decode is treated as no session, so a fresh one
            // replaces it.
            runCatching { Json.decodeFromString(AnalyticsSession.serializer(), it) }.getOrNull()
        }
        if (existingSession != null) {
            val currentTime = Clock.System.now().epochSeconds
            val expiredTime = 30 * 60 // 30 minutes
            // Example: a stored timestamp of 1000 s with now at 2801 s gives 1801 > 1800, so it
            // has expired; at exactly 1800 s it has not.
            val isExpired = currentTime - existingSession.timestamp.epochSeconds > expiredTime
            // An expired session is kept when newSession is false, so the ID rotates only on an
            // app-open event after 30 idle minutes.
            if (isExpired && newSession) {
                // Stored session expired, use new session ID
                val session = AnalyticsSession(
                    id = UUID.randomUUID().toString(),
                    timestamp = Clock.System.now()
                )
                sessionProvider.saveAnalyticsSession(session)
                return session
            }
            // Keep the stored session ID and refresh its timestamp
            existingSession.timestamp = Clock.System.now()
            sessionProvider.saveAnalyticsSession(existingSession)
            return existingSession
        }
        // No stored session yet
        val session = AnalyticsSession(
            id = UUID.randomUUID().toString(),
            timestamp = Clock.System.now()
        )
        sessionProvider.saveAnalyticsSession(session)
        return session
    }

    // Create the record and dispatch the event
    private fun sendEvent(
        eventName: String,
        screenId: String,
        previousScreenId: String?,
        sessionId: String,
        params: Map<String, Any?>?,
    ) {
        val timestamp = Clock.System.now()
        val dataStreamMetaData = DataStreamBatchRecordData(
            eventName = eventName,
            createdOn = timestamp.format(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET),
            sessionId = sessionId,
            screenName = screenId,
            previousScreenName = previousScreenId,
            eventParams = params?.toJsonElement(),
            deviceId = deviceId,
            platform = platform?.analyticsName,
        )

        // Both id and created_on are whole epoch seconds, so records created within the same
        // second share an id.
        batchRequestClient.addRecord(
            ActivityRecord(
                id = timestamp.epochSeconds,
                created_on = timestamp.epochSeconds,
                type = "analytics",
                data_ = dataStreamMetaData.toJsonString()
            )
        )
    }
}

/**
 * The event params as a JSON object: values are converted recursively, map keys through toString;
 * types not listed are sent as their toString text.
 */
private fun Map<String, Any?>.toJsonElement(): Dictionary =
    Dictionary(mapValues { (_, value) -> anyToJsonElement(value) })

/**
 * Example: mapOf("a" to listOf(1, null)) becomes {"a":[1,null]}; a non-string map key such as 5
 * becomes "5".
 */
private fun anyToJsonElement(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> Dictionary(value.entries.associate { (key, item) -> key.toString() to anyToJsonElement(item) })
    is List<*> -> JsonArray(value.map { anyToJsonElement(it) })
    else -> JsonPrimitive(value.toString())
}

/** The record's data: the batch record as JSON. */
private fun DataStreamBatchRecordData.toJsonString(): String =
    Json.encodeToString(DataStreamBatchRecordData.serializer(), this)
