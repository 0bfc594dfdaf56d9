/*
 * Collects analytics user, screen and event calls under one lock. While isTrackingEnabled is true,
 * it sends them as messages into an unbounded channel; otherwise it keeps up to ten of them in
 * pendingEvents. A coroutine drains the channel in order and hands each message to the companion
 * functions. Those pass it to every plugin of analyticsClient once the client is initialized, or
 * else add it to the client's own capped backlog. Backlogged calls reach the channel through
 * flushPendingEvents, which replays them in order.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AnalyticsTracker3(
        val analyticsClient: AnalyticsPlugins,
        val deviceIdProvider: TaggedHolder2,
        dispatchersProvider: DispatchersProvider,
) {

    /**
     * SupervisorJob keeps the scope alive if a child fails, though the forwarding loop ends if
     * handling a message throws.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The app-open action whose event is not tracked yet. */
    val state = MutableStateFlow<AppOpenAction?>(null)

    /**
     * Guarded by lock; the oldest entry is dropped once it holds more than MAX_BACKLOG_COUNT.
     */
    val pendingEvents = ArrayList<BackloggedAnalytics>()

    var user: User2? = null
        // Set through setUser only (a public setter would clash with it on the JVM).
        private set

    val lock = Any()

    var isTrackingEnabled = false

    var sessionState: Address6? = null

    var currentScreen: AnalyticsScreenType? = null

    var previousScreen: AnalyticsScreenType? = null

    /**
     * A capacity of Int.MAX_VALUE makes the channel unbounded, so trySend fails only once the
     * channel is closed, never because it is full.
     */
    val eventChannel = Channel<Any?>(Int.MAX_VALUE)

    init {
        // Forwards queued messages to the analytics client
        coroutineScope.launch {
            // Messages are handled one at a time in send order, and other message types are
            // ignored. Only the user, event or screen goes on, not the screens stored in the
            // message, so the client's own screens are used.
            for (message in eventChannel) {
                when (message) {
                    is SetUserEvent -> updateUser(this@AnalyticsTracker3, message.user)
                    is SetScreen -> trackScreen(this@AnalyticsTracker3, message.currentScreen)
                    is ScreenTrackEvent -> dispatchEvent(this@AnalyticsTracker3, message.event)
                }
            }
        }
    }

    companion object {
        /**
         * Caps both the tracker's pendingEvents and the client's backlog.
         */
        private const val MAX_BACKLOG_COUNT = 10

        @JvmStatic
        fun trackScreen(tracker: AnalyticsTracker3, screen: AnalyticsScreenType) {
            val client = tracker.analyticsClient
            // Any nonzero value counts as initialized.
            if ((client.initialized as AtomicIntValue).value != 0) {
                for (plugin in client.plugins as List<*>) {
                    (plugin as BookingEventHandler).onScreenChanged(screen, (client.currentScreen as AtomicValue).value as AnalyticsScreenType?)
                }
                (client.previousScreen as AtomicValue).value = (client.currentScreen as AtomicValue).value
                (client.currentScreen as AtomicValue).value = screen
                return
            }
            val clientLock = client.lock as ReentrantLock
            clientLock.lock()
            try {
                val backlog = client.backlog as ArrayList<BackloggedAnalytics>
                backlog.add(BackloggedAnalyticsScreen(screen, (client.currentScreen as AtomicValue).value as AnalyticsScreenType?, (client.user as AtomicValue).value as User2?))
                // With ten entries, adding an eleventh drops index 0, so ten remain.
                if (backlog.size > MAX_BACKLOG_COUNT) {
                    backlog.removeAt(0)
                }
            } finally {
                clientLock.unlock()
            }
            (client.previousScreen as AtomicValue).value = (client.currentScreen as AtomicValue).value
            (client.currentScreen as AtomicValue).value = screen
        }

        @JvmStatic
        fun updateUser(tracker: AnalyticsTracker3, user: User2) {
            val client = tracker.analyticsClient
            if ((client.initialized as AtomicIntValue).value != 0) {
                for (plugin in client.plugins as List<*>) {
                    (plugin as BookingEventHandler).onEvent(user)
                }
                return
            }
            val userHolder = client.user as AtomicValue
            val currentUser = userHolder.value as User2?
            var newUser = user
            if (currentUser != null) {
                // Fields missing from the new user keep the current user's values
                newUser = User2(
                        newUser.memberReference ?: currentUser.memberReference,
                        newUser.deviceId ?: currentUser.deviceId,
                        newUser.isDarkMode ?: currentUser.isDarkMode,
                        newUser.isPushNotificationsPermissionGranted ?: currentUser.isPushNotificationsPermissionGranted,
                        newUser.isLocationPermissionGranted ?: currentUser.isLocationPermissionGranted,
                )
            }
            userHolder.getAndSet(newUser)
        }

        @JvmStatic
        fun dispatchEvent(tracker: AnalyticsTracker3, event: AnalyticsEvent) {
            val client = tracker.analyticsClient
            if ((client.initialized as AtomicIntValue).value != 0) {
                for (plugin in client.plugins as List<*>) {
                    (plugin as BookingEventHandler).onAction(event)
                }
                return
            }
            val clientLock = client.lock as ReentrantLock
            clientLock.lock()
            try {
                val backloggedEvent = BackloggedAnalyticsEvent(
                        event,
                        (client.currentScreen as AtomicValue).value as AnalyticsScreenType?,
                        (client.previousScreen as AtomicValue).value as AnalyticsScreenType?,
                        (client.user as AtomicValue).value as User2?,
                )
                val backlog = client.backlog as ArrayList<BackloggedAnalytics>
                backlog.add(backloggedEvent)
                if (backlog.size > MAX_BACKLOG_COUNT) {
                    backlog.removeAt(0)
                }
            } finally {
                clientLock.unlock()
            }
        }

    }

    /**
     * Under lock, replays each entry in order: first a SetUserEvent when the entry carries a user,
     * then a SetScreen or ScreenTrackEvent, whether or not tracking is enabled. An entry of
     * another kind throws before clear runs, leaving pendingEvents as is.
     */
    fun flushPendingEvents() {
        synchronized(lock) {
        pendingEvents.forEach { backloggedEvent ->
            val user = backloggedEvent.user
            val eventChannel = eventChannel
            user?.let {
                eventChannel.trySend(SetUserEvent(it))
            }
            when (backloggedEvent) {
                is BackloggedAnalyticsScreen -> {
                    eventChannel.trySend(SetScreen(backloggedEvent.currentScreen, backloggedEvent.previousScreen))
                }
                is BackloggedAnalyticsEvent -> {
                    eventChannel.trySend(ScreenTrackEvent(backloggedEvent.event, backloggedEvent.currentScreen, backloggedEvent.previousScreen))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        pendingEvents.clear()
        }
    }

    /** Values that belong with every event, by parameter name (currency, language). */
    val baseParams = LinkedHashMap<String, String?>()

    /** This device's identifiers, such as its push token. */
    val deviceIdentifiers = LinkedHashMap<DeviceIdentifiers.DeviceTokenType, String>()

    var isForceTrackingCrashesOnException = false

    var isForceTrackingWarnings = false

    fun forceTrackingCrashesOnException(force: Boolean) {
        isForceTrackingCrashesOnException = force
    }

    fun forceTrackingWarnings(force: Boolean) {
        isForceTrackingWarnings = force
    }

    /**
     * A null value is stored as a null entry rather than removing the key.
     */
    fun setBaseParamValue(key: String, value: String?) {
        synchronized(lock) {
            baseParams[key] = value
        }
    }

    /** A newer value for the same key replaces the older one. */
    fun setDeviceIdentifier(key: DeviceIdentifiers.DeviceTokenType, value: String) {
        synchronized(lock) {
            deviceIdentifiers[key] = value
        }
    }

    /**
     * The user goes to the plugins at once while tracking is enabled; until then it is only kept,
     * and backlogged entries carry it.
     */
    fun setUser(user: User2) {
        synchronized(lock) {
            this.user = user
            if (isTrackingEnabled) {
                eventChannel.trySend(SetUserEvent(user))
            }
        }
    }

    /**
     * The form the screens call (analytics.trackScreen(screen)), as the tracking use case
     * (MultiRoleHolder.trackScreen) tracks a screen on this tracker, less its feature-flag check:
     * while tracking is enabled the client is told, else the screen is backlogged (at most
     * MAX_BACKLOG_COUNT); either way [screen] becomes the current screen.
     */
    fun trackScreen(screen: AnalyticsScreenType) {
        synchronized(lock) {
            // Captured before currentScreen is overwritten, so the message or backlog entry
            // carries the screen being left.
            val previous = currentScreen
            if (isTrackingEnabled) {
                eventChannel.trySend(SetScreen(screen, previous))
            } else {
                pendingEvents.add(BackloggedAnalyticsScreen(screen, previous, user))
                if (pendingEvents.size > MAX_BACKLOG_COUNT) {
                    pendingEvents.removeAt(0)
                }
            }
            previousScreen = previous
            currentScreen = screen
        }
    }

    /**
     * Tags the event with the current and previous screens at call time. While tracking is
     * disabled, it is backlogged with the current user instead of being sent; no screen changes
     * either way.
     */
    fun trackEvent(trackingEvent: AnalyticsEvent) {
        synchronized(lock) {

            val eventChannel = eventChannel

            val event = ScreenTrackEvent(trackingEvent, currentScreen, previousScreen)

            if (isTrackingEnabled) {
                eventChannel.trySend(event)
            } else {
                pendingEvents.add(BackloggedAnalyticsEvent(trackingEvent, currentScreen, previousScreen, user))
                if (pendingEvents.size > MAX_BACKLOG_COUNT) {
                    pendingEvents.removeAt(0)
                }
            }
        }
    }


}
