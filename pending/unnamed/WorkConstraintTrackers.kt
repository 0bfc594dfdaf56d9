/*
 * Creates three DeviceConstraintTrackers for one context: charging, battery not low and storage
 * not low. All three are built once in the constructor, share the given TaskExecutor and stay
 * fixed for the object's lifetime, since the fields are read-only.
 */
package unnamed

import android.content.Context
import androidx.arch.core.executor.TaskExecutor

class WorkConstraintTrackers(
    val context: Context,
    taskExecutor: TaskExecutor
) {
    val batteryChargingTracker: DeviceConstraintTracker

    val batteryNotLowTracker: DeviceConstraintTracker

    val storageNotLowTracker: DeviceConstraintTracker

    init {
        // The last argument selects the tracker kind: 0 charging, 1 battery not low, 2 storage not low.
        batteryChargingTracker = DeviceConstraintTracker(
            context.applicationContext, taskExecutor, 0
        )
        batteryNotLowTracker = DeviceConstraintTracker(
            context.applicationContext, taskExecutor, 1
        )
        storageNotLowTracker = DeviceConstraintTracker(
            context.applicationContext, taskExecutor, 2
        )
    }
}
