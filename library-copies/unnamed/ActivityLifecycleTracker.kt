// Library copy of the Facebook SDK's ActivityLifecycleTracker (current activity and session, codeless tracking start that registers the lifecycle callbacks); only Facebook copies named it (LifecycleCallbacks, MtmlEventPredictor, SessionLogger.logDeactivateApp), out of the build: the build uses the library itself.
package unnamed

import android.app.Application
import android.app.Activity
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Singleton whose fields are shared by every caller in the process: currentSession and
 * scheduledFuture are volatile and the counters and flag are atomic, while the other vars have no
 * synchronization of their own.
 */
internal object ActivityLifecycleTracker {
    var activityCount = 0
    /**
     * The fallback string is used only when the class has no canonical name.
     */
    val TAG: String = ActivityLifecycleTracker::class.java.canonicalName
        ?: "com.facebook.appevents.internal.ActivityLifecycleTracker"
    /**
     * Two separate single-thread schedulers: tasks on each one run one at a time in submission
     * order, but tasks on the two may run at the same time.
     */
    val singleThreadExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val scheduledExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @Volatile
    var currentSession: ResourceResolver? = null

    @Volatile
    var scheduledFuture: ScheduledFuture<*>? = null
    val lock = Any()
    val activityReferences = AtomicInteger(0)
    val codelessStarted = AtomicBoolean(false)
    var currentActivityName: String? = null
    var currentActivityTime: Long = 0
    var currentActivity: WeakReference<Activity?>? = null
    var appId: String? = null
    /**
     * cancel(false) lets a task that is already running finish. The field is cleared under the
     * lock even when no future was set, so a repeated call does nothing.
     */
    fun cancelScheduledCheck() {
        synchronized(this.lock) {
            if (scheduledFuture != null) {
                val future = scheduledFuture
                future?.cancel(false)
            }
            scheduledFuture = null
        }
    }

    /**
     * Null when there is no current session.
     */
    val currentSessionId: UUID?
        get() = currentSession?.sessionId as UUID?

    fun startCodelessTracking(application: Application, appId: String?) {
        // Only the first call gets past compareAndSet. Later calls return at once, even with a
        // different appId, so settings are fetched once and the callbacks are registered once.
        if (!codelessStarted.compareAndSet(false, true)) {
            return
        }
        val settings = FacebookFeature.CodelessEvents
        FacebookFeatureManager.fetchFeatureSettings(EventListenerFactories(6), settings)
        this.appId = appId
        // Registration happens last, after appId is stored, so the callbacks can read it.
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks(0))
    }
}
