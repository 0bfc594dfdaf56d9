/*
 * Tracks app-wide foreground state in a shared ForegroundTracker by counting started and resumed
 * activities and turning the moves of those counts to and from zero into lifecycle events on its
 * registry. Starts and resumes are counted in per-activity callbacks registered at pre-create, and
 * stops and pauses are counted here.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityLifecycleCallbacks(private val tracker: ForegroundTracker) :
    ActivityLifecycleAdapter() {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityStopped(activity: Activity) {
        // The last stop sends ON_STOP only while pendingDispatch is set, then arms startPending so
        // that the next first start sends ON_START.
        if (--tracker.startedCount == 0 && tracker.pendingDispatch) {
            tracker.registry.handleEvent(LifecycleEvent.ON_STOP)
            tracker.startPending = true
        }
    }

    // The pause is posted with a delay so that a following resume can cancel it.
    override fun onActivityPaused(activity: Activity) {
        if (--tracker.resumedCount == 0) tracker.handler.postDelayed(tracker.pauseRunnable, 700)
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Count starts and resumes once the activity has finished handling them.
        activity.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityPostStarted(activity: Activity) {
                tracker.startedCount += 1
                if (tracker.startedCount == 1 && tracker.startPending) {
                    tracker.registry.handleEvent(LifecycleEvent.ON_START)
                    tracker.startPending = false
                }
            }

            override fun onActivityPostResumed(activity: Activity) {
                tracker.resumedCount += 1
                // On the first resume, a pending dispatch sends ON_RESUME; otherwise the pause
                // posted in the last 700 ms is cancelled, so a quick pause followed by a resume
                // sends nothing.
                if (tracker.resumedCount == 1) when {
                    tracker.pendingDispatch -> {
                        tracker.registry.handleEvent(LifecycleEvent.ON_RESUME)
                        tracker.pendingDispatch = false
                    }
                    else -> tracker.handler.removeCallbacks(tracker.pauseRunnable)
                }
            }
        })
    }
}
