/*
 * Presents a survey sheet for a weakly held activity in two stages. invoke checks that the
 * activity still exists, is eligible and is not blocked by orientation. It then cancels the
 * pending reset runnable and posts presentAfterCleanup on the shared handler 50 ms later.
 * presentAfterCleanup repeats these checks, because the activity, readiness or orientation can
 * change during that delay. It also requires surveyReady and refuses if a sheet is already
 * showing. Otherwise it dismisses any leftover sheet and shows a new SurveySheet. Exceptions in
 * either stage are logged as a warning and an error rather than thrown.
 */
package sprig.survey

import android.app.Activity
import com.teldaro.SprigLoggingLevel
import java.lang.ref.WeakReference
import sprig.ui.SurveySheet

class PresentSurveyAction(
    private val activityRef: WeakReference<Activity>
) : () -> Unit {
    
    override fun invoke() {
        try {
            val retrievedActivity = activityRef.get()
            // The WeakReference may already be cleared if the activity was collected, and in that
            // case only an error is logged.
            if (retrievedActivity != null) {
                if (!SprigHelper.isActivityEligible(retrievedActivity)) {
                    EventLogger.sendLoggingEvent("Survey presentation blocked by secondary validation.", SprigLoggingLevel.ERROR)
                    return
                }

                if (SprigHelper.shouldBlockConversationalSurveyForOrientation()) {
                    // A blocked orientation dismisses the active survey instead of presenting it,
                    // both here and in presentAfterCleanup.
                    SprigHelper.dismissActiveSurvey()
                    return
                }

                // Cancel any pending reset task
                SprigHelper.handler.removeCallbacks(SprigHelper.resetRunnable)

                // Present after a short delay so the previous sheet can finish cleaning up
                SprigHelper.handler.postDelayed({
                    // The delayed task reads the activity again through the WeakReference rather
                    // than holding on to retrievedActivity.
                    presentAfterCleanup(activityRef)
                }, 50)
            } else {
                EventLogger.sendLoggingEvent("Activity no longer available for survey presentation.", SprigLoggingLevel.ERROR)
            }
        } catch (e: Exception) {
            // errorMessage falls back to an empty string when the exception has no message.
            SprigHelper.errorLogger.logWarning(
                "Error in presentSurvey",
                errorMessage = e.message ?: "",
                stackTrace = e.stackTraceToString()
            )
            EventLogger.sendLoggingEvent("Error in presentSurvey: ${e.message}", SprigLoggingLevel.ERROR)
        }
    }
    
    companion object {
        /**
         * Presents the survey once the previous sheet has been cleaned up.
         */
        fun presentAfterCleanup(activity: WeakReference<Activity>) {
            try {
                val retrievedActivity = activity.get()
                if (retrievedActivity == null) {
                    EventLogger.sendLoggingEvent("Activity no longer available after cleanup delay.", SprigLoggingLevel.ERROR)
                    return
                }
                
                // Final validation before showing - ensures activity is still in correct state
                if (!SprigHelper.isActivityEligible(retrievedActivity)) {
                    EventLogger.sendLoggingEvent("Survey presentation blocked by final validation.", SprigLoggingLevel.ERROR)
                    return
                }
                
                // Double-check that the survey is still ready after the delay
                if (!SprigHelper.surveyReady) {
                    EventLogger.sendLoggingEvent("Survey no longer ready after delay, aborting presentation.", SprigLoggingLevel.WARNING)
                    return
                }
                
                // Check orientation again, it may have changed during the delay
                if (SprigHelper.shouldBlockConversationalSurveyForOrientation()) {
                    SprigHelper.dismissActiveSurvey()
                    return
                }
                
                // Don't show a second sheet while one is already showing
                val existingSheet = SprigHelper.surveySheet
                // A sheet that exists but is not showing falls through to the dismissal below.
                if (existingSheet != null && existingSheet.isShowing()) {
                    EventLogger.sendLoggingEvent("Survey sheet already exists and is added - this shouldn't happen after cleanup", SprigLoggingLevel.ERROR)
                    return
                }
                
                // Dismiss any leftover sheet before creating a new one
                val existingSheetAfterCleanup = SprigHelper.surveySheet
                if (existingSheetAfterCleanup != null) {
                    try {
                        // A failing dismiss is logged and ignored, so the new sheet is still
                        // created.
                        existingSheetAfterCleanup.dismiss()
                    } catch (e: Exception) {
                        EventLogger.sendLoggingEvent("Error dismissing existing survey: ${e.message}", SprigLoggingLevel.WARNING)
                    }
                }
                // This is cleared before construction, so if the SurveySheet constructor throws,
                // the old sheet is no longer stored.
                SprigHelper.surveySheet = null
                // The runnable is cancelled again right before showing, which covers any reset
                // runnable posted after the cancellation in invoke.
                SprigHelper.handler.removeCallbacks(SprigHelper.resetRunnable)
                SprigHelper.surveySheet = SurveySheet(retrievedActivity)
                SprigHelper.surveySheet?.show()
                
                EventLogger.sendLoggingEvent("Survey sheet shown")
            } catch (e: Exception) {
                SprigHelper.errorLogger.logWarning(
                    "Error presenting survey after cleanup",
                    errorMessage = e.message ?: "",
                    stackTrace = e.stackTraceToString()
                )
                EventLogger.sendLoggingEvent("Error presenting survey after cleanup: ${e.message}", SprigLoggingLevel.ERROR)
            }
        }
    }
}
