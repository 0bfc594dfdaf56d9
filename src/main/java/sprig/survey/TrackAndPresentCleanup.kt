/*
 * Undoes the trackAndPresent setup once. It unregisters ActivityTracker from the application's
 * lifecycle callbacks and removes the payload's event entry from ActivityTracker.activities.
 */
package sprig.survey

import android.app.Application
import com.teldaro.EventPayload
import kotlin.jvm.internal.Ref
import unnamed.ActivityTracker

internal class TrackAndPresentCleanup(
    private val isCleanedUp: Ref.BooleanRef,
    private val applicationRef: Application,
    private val payload: EventPayload
) : () -> Unit {
    
    override fun invoke() {
        // Because the BooleanRef is shared, every call after the first does nothing, including
        // calls from any other holder of the same ref.
        if (!isCleanedUp.element) {
            isCleanedUp.element = true
            applicationRef.unregisterActivityLifecycleCallbacks(ActivityTracker)
            ActivityTracker.activities.remove(payload.event)
            EventLogger.sendVerboseLoggingEvent("trackAndPresent lifecycle cleanup completed")
        }
    }
}
