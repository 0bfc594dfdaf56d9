/*
 * Runs when an activity resumes. It performs a reset that was deferred through resetOnResume and
 * then, once recreation has finished, logs whether the survey sheet is showing. Any exception
 * clears presentationPending, resetOnResume and recreating, so no flag stays set after a failure.
 */
package sprig.survey

import com.teldaro.SprigLoggingLevel

internal object ResumeResetAction : () -> Unit {
    
    override fun invoke() {
        try {
            val wasResetScheduled = SprigHelper.resetOnResume
            if (wasResetScheduled) {
                EventLogger.sendEngineeringLoggingEvent("Resetting ${SurveyWebView::class.simpleName} on activity resume")
                SprigHelper.resetRunnable.run()
                // This is cleared only after the reset has run; if run throws, the catch block
                // clears it instead.
                SprigHelper.resetOnResume = false
            }
            
            // Once recreation has finished, report whether a survey sheet is visible again
            if (!SprigHelper.recreating) {
                val surveySheet = SprigHelper.surveySheet
                if (surveySheet != null && surveySheet.isShowing()) {
                    EventLogger.sendEngineeringLoggingEvent("Survey successfully restored after config change")
                }
            }
        } catch (e: Exception) {
            EventLogger.sendVerboseLoggingEvent("Error in onActivityResumed: ${e.message}", SprigLoggingLevel.ERROR)
            // Reset flags even on error to prevent stuck state
            SprigHelper.presentationPending = false
            SprigHelper.resetOnResume = false
            SprigHelper.recreating = false
        }
    }
}
