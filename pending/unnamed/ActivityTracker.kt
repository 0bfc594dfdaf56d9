package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /** Entries filtered out when an activity is stopped or destroyed. */
    @JvmField
    val registrations: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops entries the filter matches for the destroyed activity; stop uses the same filter
        // with another mode.
        registrations.entries.removeAll(ActivityEntryFilter(activity, 0))
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        registrations.entries.removeAll(ActivityEntryFilter(activity, 1))
    }
}
