// Library copy of merged SDK activity-lifecycle callbacks (mode 0: the Facebook SDK ActivityLifecycleTracker's callbacks; 1: started/resumed activities handed to a deep-link handler; other modes: resume and the billing proxy activity's stop); only the ActivityLifecycleTracker copy constructs it (with 0), out of the build: the build uses the library itself.
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Every override is a when on mode, so a new mode needs a branch in each callback; callbacks with
 * no work for a mode fall into an empty else branch and return without side effects.
 */
class LifecycleCallbacks(val mode: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (mode) {
            0 -> {
                SdkLogger.logDebug(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityCreated")
                // The task goes onto the tracker's single-thread executor, so it runs in
                // submission order with the pause and resume tasks queued later on that same
                // executor.
                ActivityLifecycleTracker.singleThreadExecutor.execute(
                    BackgroundTask(2)
                )
            }
            else -> {

            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (mode) {
            0 -> {
                SdkLogger.logDebug(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityDestroyed")
                // Each guarded step is skipped once CrashShield reports its class or instance as
                // crashing, and any Throwable inside it goes to CrashShield.handleThrowable
                // instead of leaving the lifecycle callback.
                if (!CrashShield.isCrashing(CodelessController::class.java)) {
                    try {
                        val sessionHolder = SessionHolder.getInstance()
                        if (!CrashShield.isCrashing(sessionHolder)) {
                            try {
                                // The session map is keyed by the activity's hashCode, so removal
                                // needs only the hash and not a stored reference to the activity.
                                sessionHolder.activityMap.remove(activity.hashCode())
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(sessionHolder, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(CodelessController::class.java, e)
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when(mode) {
            0 -> {
                SdkLogger.logDebug(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityPaused")
                // Pause decrements the count that onActivityResumed increments; if a pause arrives
                // with no counted resume, 0 becomes -1 and is reset to 0, so the count never stays
                // negative.
                val foregroundCount = ActivityLifecycleTracker.foregroundActivityCount
                if (foregroundCount.decrementAndGet() < 0) {
                    foregroundCount.set(0)
                }
                // The task the tracker holds as current is cancelled before new timing work is
                // queued; onActivityResumed does the same before its own task.
                ActivityLifecycleTracker.cancelCurrentTask()
                // The pause time is taken here on the callback thread, before the codeless
                // teardown, so ActivityTimeTask gets the moment of the pause and not the moment
                // its executor reaches it.
                val currentTimeMillis = System.currentTimeMillis()
                val activityName = ActivityNames.getActivityName(activity)
                if (!CrashShield.isCrashing(CodelessController::class.java)) {
                    try {
                        // Teardown runs only while codeless is enabled and undoes the resume
                        // setup: the activity leaves the session holder, the indexer's timer
                        // stops, and the shake listener is unregistered.
                        if (CodelessController.enabled.get()) {
                            SessionHolder.getInstance().removeActivity(activity)
                            val viewIndexer = CodelessController.viewIndexer
                            if (viewIndexer != null && !CrashShield.isCrashing(viewIndexer)) {
                                try {
                                    // The timer is cancelled and cleared only while the indexer
                                    // still holds a live activity; setting it to null keeps a
                                    // later pass from cancelling it again.
                                    if (viewIndexer.activityReference.get() != null) {
                                        try {
                                            viewIndexer.indexingTimer?.cancel()
                                            viewIndexer.indexingTimer = null
                                        } catch (e: Exception) {
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(viewIndexer, e)
                                }
                            }
                            // The sensor manager is the one stored during resume; the ?. call does
                            // nothing when no resume has stored one.
                            CodelessController.sensorManager?.unregisterListener(CodelessController.shakeListener)
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(CodelessController::class.java, e)
                    }
                }
                // Queued last, after teardown, with mode 0, the activity name and the pause time
                // captured above.
                ActivityLifecycleTracker.singleThreadExecutor.execute(
                    ActivityTimeTask(0, activityName, currentTimeMillis)
                )
            }
            else -> {

            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when(mode) {
            1 -> {
                // With no current handler, mode 1 returns at once; otherwise the handler is given
                // the activity here and again in onActivityStarted, so it may see the same
                // activity twice per appearance.
                val handler = DeepLinkHandler.scopeHolder.current() ?: return
                handler.handleIntent(activity)
            }
            0 -> {
                SdkLogger.logDebug(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityResumed")
                // A weak reference lets the activity be collected after it is destroyed even
                // though the tracker still points to it.
                ActivityLifecycleTracker.currentActivity = WeakReference(activity)
                ActivityLifecycleTracker.foregroundActivityCount.incrementAndGet()
                ActivityLifecycleTracker.cancelCurrentTask()
                val resumeTime = System.currentTimeMillis()
                // The same resumeTime is stored here and passed to ActivityResumeTask below, so
                // the appear time and the queued task agree.
                ActivityLifecycleTracker.currentActivityAppearTime = resumeTime
                val activityName = ActivityNames.getActivityName(activity)
                val shakeListener = CodelessController.shakeListener
                if (!CrashShield.isCrashing(CodelessController::class.java)) {
                    try {
                        // Setup runs only when codeless is enabled, and the sensor and indexer
                        // steps run only when cached settings exist for the app id and have
                        // codelessEventsEnabled set.
                        if (CodelessController.enabled.get()) {
                            SessionHolder.getInstance().addActivity(activity)
                            val applicationContext = activity.applicationContext
                            val appId = FacebookSdk.getAppId()
                            val settings = AppSettingsStore.getCachedSettings(appId)
                            if (settings != null && settings.codelessEventsEnabled) {
                                val sensorManager =
                                    applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
                                if (sensorManager != null) {
                                    // The manager is stored so onActivityPaused can unregister the
                                    // same shake listener from it.
                                    CodelessController.sensorManager = sensorManager
                                    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                                    // A new ViewIndexer replaces the stored one on every
                                    // qualifying resume, so pause always stops the indexer of the
                                    // last resumed activity.
                                    val viewIndexer = ViewIndexer(activity)
                                    CodelessController.viewIndexer = viewIndexer
                                    val shakeAction = CodelessShakeAction(0, settings, appId)
                                    if (!CrashShield.isCrashing(shakeListener)) {
                                        try {
                                            // The shake action is attached before
                                            // registerListener, so the first accelerometer event
                                            // already has an action to run.
                                            shakeListener.onShakeListener = shakeAction
                                        } catch (e: Throwable) {
                                            CrashShield.handleThrowable(shakeListener, e)
                                        }
                                    }
                                    sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_UI)
                                    if (settings.codelessEventsEnabled) {
                                        viewIndexer.schedule()
                                    }
                                    CrashShield.isCrashing(CodelessController)
                                }
                            } else {
                                CrashShield.isCrashing(CodelessController)
                                CrashShield.isCrashing(CodelessController)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(CodelessController::class.java, e)
                    }
                }
                if (!CrashShield.isCrashing(SuggestedEventsTracker::class.java)) {
                    try {
                        try {
                            // View tracking starts only when suggested events are enabled and the
                            // production event set is non-empty; an empty set leaves the activity
                            // untracked.
                            if (SuggestedEventsTracker.enabled) {
                                if (!HashSet(EventRulesRegistry.getProductionEvents()).isEmpty()) {
                                    ViewEventHandler.startTracking(activity)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(SuggestedEventsTracker::class.java, e)
                    }
                }
                ActivityResumeObserver.onResumed(activity)
                // previousActivityName holds the name from the last resume; for example, previous
                // "com.android.billingclient.api.ProxyBillingActivity" and current "MainActivity"
                // queue BackgroundTask(1), while two proxy resumes in a row queue nothing.
                val previousName = ActivityLifecycleTracker.previousActivityName
                // Returning from the billing proxy activity to another one
                if (previousName != null && previousName.contains("ProxyBillingActivity")
                    && activityName != "ProxyBillingActivity"
                ) {
                    ActivityLifecycleTracker.backgroundExecutor.execute(
                        BackgroundTask(1)
                    )
                }
                val applicationContext = activity.applicationContext
                ActivityLifecycleTracker.singleThreadExecutor.execute(
                    ActivityResumeTask(applicationContext, activityName, resumeTime)
                )
                // Updated only after the billing check, so that check always compares against the
                // activity resumed before this one.
                ActivityLifecycleTracker.previousActivityName = activityName
            }
            else -> {
                try {
                    // Every other mode queues BackgroundTask(11) on the SDK executor on each
                    // resume, and any exception from submitting it is dropped.
                    FacebookSdk.getExecutor().execute(
                        BackgroundTask(11)
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle
    ) {
        when(mode) {
            1 -> {

            }
            0 -> {
                SdkLogger.logDebug(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivitySaveInstanceState")
            }
            else -> {

            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when(mode) {
            1 -> {
                val handler = DeepLinkHandler.scopeHolder.current() ?: return
                handler.handleIntent(activity)
            }
            0 -> {
                // Start increments and stop decrements this count, so it tracks activities started
                // but not yet stopped; unlike the foreground count it is not clamped at zero.
                ActivityLifecycleTracker.activityCount++
                SdkLogger.logDebug(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityStarted")
            }
            else -> {

            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when(mode) {
            1 -> {
            }
            0 -> {
                SdkLogger.logDebug(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityStopped")
                if (!CrashShield.isCrashing(EventQueue::class.java)) {
                    try {
                        // The EventQueue task is queued before the count is decremented, and only
                        // while EventQueue is not marked as crashing.
                        EventQueue.executor.execute(
                            BackgroundTask(7)
                        )
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(EventQueue::class.java, e)
                    }
                }
                ActivityLifecycleTracker.activityCount--
            }
            else -> {
                try {
                    // BackgroundTask(10) is queued only when the proxy billing flag is exactly
                    // true and the stopped activity's localClassName equals the billing client's
                    // proxy activity name in full.
                    if (BillingStatus.proxyBillingEnabled == true
                        && activity.localClassName == "com.android.billingclient.api.ProxyBillingActivity"
                    ) {
                        FacebookSdk.getExecutor().execute(
                            BackgroundTask(10)
                        )
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
