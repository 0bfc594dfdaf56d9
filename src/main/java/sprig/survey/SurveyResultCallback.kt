package sprig.survey

import android.app.Activity
import com.teldaro.EventPayload
import com.teldaro.SprigSurveyResult
import java.lang.ref.WeakReference
import unnamed.ActivityTracker

class SurveyResultCallback(
    private val cleanupTimeout: Runnable,
    private val weakActivity: WeakReference<Activity>,
    private val payload: EventPayload,
    private val cleanup: () -> Unit
) : (SprigSurveyResult) -> Unit {
    
    /**
     * The timeout is removed first and cleanup runs in finally, so cleanup happens even if
     * presenting throws.
     */
    override fun invoke(result: SprigSurveyResult) {
        try {
            // Cancel cleanup timeout since we got a callback
            SprigHelper.handler.removeCallbacks(cleanupTimeout)
            
            // When the flag is set, the activity must still be the one tracked for this event
            val activityStillValid = weakActivity.get()
            // Before the SDK is ready the activity check is skipped. Afterwards the weak activity
            // must be alive and be the one ActivityTracker holds for this event.
            val eventActivityStillValid = !SprigHelper.sdkReady || (
                activityStillValid != null && 
                ActivityTracker.activities[payload.event]?.get() == activityStillValid
            )

            // Default to true if no shouldShowSurveyCallback is provided
            val shouldShowSurvey = payload.shouldShowSurveyCallback?.invoke() ?: true

            val orientationBlocked = SprigHelper.shouldBlockConversationalSurveyForOrientation()

            if (shouldShowSurvey && eventActivityStillValid && !orientationBlocked) {
                with(SprigHelper) {
                    // present is a SprigHelper extension on WeakReference, reachable only inside
                    // this with block.
                    weakActivity.present.invoke(result.surveyState)
                }
            } else {
                // If we shouldn't show the survey, dismiss the active survey
                SprigHelper.executeJavascript("Sprig('dismissActiveSurvey')")
            }
        } finally {
            // Always clean up
            cleanup()
        }
    }
}
