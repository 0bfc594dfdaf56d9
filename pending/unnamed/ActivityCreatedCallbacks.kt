/*
 * On every activity creation, calls screenViewLogger to mark a screen view as sent for that
 * activity.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityCreatedCallbacks : ActivityLifecycleAdapter() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        screenViewLogger.markScreenViewSent(activity)
    }
}
