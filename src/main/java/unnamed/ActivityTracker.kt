package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /** Entries filtered out when an activity is stopped or destroyed. */
    @JvmField
    val registrations: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /** The same map as the survey callbacks read it: each event's activity, held weakly. */
    @Suppress("UNCHECKED_CAST")
    val activities: MutableMap<String, WeakReference<Activity>>
        get() = registrations as MutableMap<String, WeakReference<Activity>>

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops entries the filter matches for the destroyed activity; stop uses the same filter.
        registrations.entries.removeAll(ActivityEntryFilter1(activity)::invoke)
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
        registrations.entries.removeAll(ActivityEntryFilter1(activity)::invoke)
    }
}
