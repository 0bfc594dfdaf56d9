package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.AtomicInt
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

typealias AtomicValue = AtomicRef<Any?>

typealias AtomicIntValue = AtomicInt

/** The tracking repository's client is built from the list of trackers. */
typealias UserDataTask = AnalyticsPlugins

/**
 * The analytics client: hands screens, users and events to every tracker (Firebase, AppsFlyer,
 * the debug toasts, the event stream). Until [initialize] runs, screens and events wait in
 * [backlog] with the screens and user current when they came.
 */
class AnalyticsPlugins(@JvmField val plugins: List<BookingEventHandler>) {
    /** Nonzero once [initialize] has run. */
    @JvmField
    val initialized: AtomicInt = atomic(0)

    @JvmField
    val currentScreen: AtomicRef<Any?> = atomic(null)

    @JvmField
    val previousScreen: AtomicRef<Any?> = atomic(null)

    @JvmField
    val user: AtomicRef<Any?> = atomic(null)

    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val backlog = ArrayList<BackloggedAnalytics>()

    /**
     * Starts each tracker (its onDismiss: AppsFlyer starts, Firebase collection is enabled, the event stream sends its
     * batch), then sends the backlog to the trackers in arrival order, each entry after its user, then lets later
     * calls through at once.
     */
    fun initialize() {
        lock.lock()
        try {
            plugins.forEach { it.onDismiss() }
            for (entry in backlog) {
                entry.user?.let { user -> plugins.forEach { it.onEvent(user) } }
                when (entry) {
                    is BackloggedAnalyticsScreen ->
                        plugins.forEach { it.onScreenChanged(entry.currentScreen, entry.previousScreen) }
                    is BackloggedAnalyticsEvent -> plugins.forEach { it.onAction(entry.event) }
                }
            }
            backlog.clear()
            initialized.value = 1
        } finally {
            lock.unlock()
        }
    }
}
