/*
 * Wraps an Intent as a BookingAction3, and toString reports it as LaunchIntent.
 */
package unnamed

import android.content.Intent

data class LaunchIntent5(val intent: Intent) : BookingAction3() {
    override fun toString(): String = "LaunchIntent(intent=$intent)"
}
