// Library copy of the Facebook SDK's MTML event predictor (on-device model init/load through BackgroundTask ids 14/17); only the BackgroundTask copy names it, out of the build: the build uses the library itself.
package unnamed

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Holds the event-name sets and the enable flag that decide whether a layout listener is attached
 * to the current activity; every public entry point returns at once when the crash shield has
 * flagged this object.
 */
object MtmlEventPredictor {
    /**
     * LinkedHashSet keeps settings order and drops duplicates; nothing here clears it, so repeated
     * parsing only adds names.
     */
    val productionEvents = LinkedHashSet<String>()
    val eligibleForPredictionEvents = LinkedHashSet<String>()
    /**
     * While this reads false, applyPredictionForActivity always takes the detach path.
     */
    val predictionEnabled = AtomicBoolean(false)

    /**
     * Runs in order: fetch settings, fill both sets, stop when both are still empty, load the
     * model file, then apply the result to the current activity.
     */
    fun fetchPredictionSettings() {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        try {
            val t = ConfigFetcher.fetchSettings(ApplicationProvider.getApplicationId(), false)
            // Missing settings or a null predictionSettings ends the method quietly, leaving both
            // sets as they were.
            val settings = t?.predictionSettings ?: return
            parseProductionEvents(settings)
            if (productionEvents.isEmpty() && eligibleForPredictionEvents.isEmpty()) {
                return
            }
            // A null model file stops here, before anything is loaded or attached.
            val modelFile = ModelRunner.getModelFile(MtmlUseCase.MTML_APP_EVENT_PREDICTION) ?: return
            BooleanAdapter.loadModelFile(modelFile)
            // currentActivity is a weak reference, so get() can yield null; then no listener
            // changes until a later call to applyPredictionForActivity.
            val activity = ActivityLifecycleTracker.currentActivity?.get()
            if (activity != null) {
                applyPredictionForActivity(activity)
            }
        } catch (e: Exception) {
            // Do nothing
        } catch (th: Throwable) {
            // Only non-Exception throwables reach here; once reported, the isTracked guards make
            // later calls on this object return early.
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    /**
     * Attaches the layout listener only when predictionEnabled is true,
     * BooleanAdapter.featureEnabled reads true, and at least one event set is non-empty; every
     * other path detaches it.
     */
    @JvmStatic
    fun applyPredictionForActivity(activity: Activity) {
        if (CrashShieldTracker.isTracked(MtmlEventPredictor::class.java)) {
            return
        }
        try {
            if (predictionEnabled.get()) {
                // A flagged BooleanAdapter or a throwing getter counts as false, and a throw is
                // reported against BooleanAdapter, not this object.
                val featureEnabled =
                    if (CrashShieldTracker.isTracked(BooleanAdapter::class.java)) {
                        false
                    } else {
                        try {
                            BooleanAdapter.featureEnabled
                        } catch (e: Throwable) {
                            CrashShieldTracker.reportCrash(BooleanAdapter::class.java, e)
                            false
                        }
                    }
                if (featureEnabled && (productionEvents.isNotEmpty() || eligibleForPredictionEvents.isNotEmpty())) {
                    SettingsCache.cache
                    LayoutListenerRegistry.attachLayoutListener(activity)
                    return
                }
            }
            SettingsCache.cache
            LayoutListenerRegistry.detachLayoutListener(activity)
        } catch (e: Exception) {
            // Do nothing
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(MtmlEventPredictor::class.java, th)
        }
    }

    /**
     * str must be a JSON object; for example {"production_events":["a","a","b"]} adds a and b to
     * productionEvents and leaves the other set untouched. Bad JSON throws an Exception that is
     * swallowed, keeping any names already added.
     */
    fun parseProductionEvents(str: String) {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        try {
            val jSONObject = JSONObject(str)
            if (jSONObject.has("production_events")) {
                val jSONArray = jSONObject.getJSONArray("production_events")
                val size = jSONArray.length()
                for (i in 0 until size) {
                    val event = jSONArray.getString(i)
                    productionEvents.add(event)
                }
            }
            if (jSONObject.has("eligible_for_prediction_events")) {
                val jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events")
                val size2 = jSONArray2.length()
                for (j in 0 until size2) {
                    val event2 = jSONArray2.getString(j)
                    eligibleForPredictionEvents.add(event2)
                }
            }
        } catch (e: Exception) {
            // Do nothing
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    /**
     * Only queues BackgroundTask(17) on the application executor and returns; the task runs later,
     * and a rejected submission is reported to the crash shield.
     */
    @JvmStatic
    @Synchronized
    fun flushPendingEvents() {
        if (CrashShieldTracker.isTracked(MtmlEventPredictor::class.java)) {
            return
        }
        try {
            val executor = ApplicationProvider.getExecutor()
            executor.execute(BackgroundTask(17))
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(MtmlEventPredictor::class.java, th)
        }
    }
}
