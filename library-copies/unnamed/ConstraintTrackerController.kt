// Library copy of AndroidX WorkManager's constraint controllers over a ConstraintTracker (charging, battery-not-low and storage-not-low kinds with their stop reasons, a callback flow of the tracker's state), merged; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The marker is ignored. The secondary constructors pick kind and reason by overload: none, Byte
 * or Char.
 */
internal class ConstraintTrackerController(private val tracker: ConstraintTracker, marker: Int) : ResultHandler {
    var kind = 0
    var reason = 0

    constructor(tracker: ConstraintTracker) : this(tracker, 0) {
        kind = 0
        reason = 6
    }

    constructor(tracker: ConstraintTracker, marker: Byte) : this(tracker, 0) {
        kind = 1
        reason = 5
    }

    constructor(tracker: ConstraintTracker, marker: Char) : this(tracker, 0) {
        kind = 2
        reason = 9
    }

    override fun trackConstraints(constraints: Constraints): Flow<Boolean?>? {
        // Each collector registers its own listener, which is removed when the flow closes or is
        // cancelled.
        return callbackFlow {
            val listener = NetworkStateListener(this@ConstraintTrackerController, this)
            tracker.addListener(listener)
            awaitClose {
                tracker.removeListener(listener)
            }
        }
    }

    /**
     * Kind 0 checks charging, 1 checks battery-not-low, and anything else checks storage-not-low.
     */
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return when (kind) {
            0 -> workSpec.constraints.requiresCharging
            1 -> workSpec.constraints.requiresBatteryNotLow
            else -> workSpec.constraints.requiresStorageNotLow
        }
    }
}
