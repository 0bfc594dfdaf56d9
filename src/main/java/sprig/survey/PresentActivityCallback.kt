package sprig.survey

import android.app.Activity
import com.teldaro.SprigLoggingLevel
import com.teldaro.SurveyState
import java.lang.ref.WeakReference
import sprig.ui.SurveySheet

/**
 * Shows the survey sheet when the state becomes READY. The activity is held weakly, so one already
 * collected is skipped.
 */
class PresentActivityCallback(
    private val thisPresent: WeakReference<Activity>
) : (SurveyState) -> Unit {
    
    override fun invoke(state: SurveyState) {
        val activity = thisPresent.get()
        activity?.let {
            if (SprigHelper.isActivityEligible(activity) && state == SurveyState.READY) {
                // Don't schedule a presentation while the orientation blocks conversational surveys
                if (!SprigHelper.shouldBlockConversationalSurveyForOrientation()) {
                    // showSurveySheet creates and shows views, so it runs on the activity's UI
                    // thread.
                    activity.runOnUiThread {
                        showSurveySheet(activity)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shows the survey sheet for the given activity.
         */
        fun showSurveySheet(activity: Activity) {
            // Check the orientation again, it may have changed since scheduling
            if (SprigHelper.shouldBlockConversationalSurveyForOrientation()) {
                SprigHelper.dismissActiveSurvey()
                return
            }

            // Debounce presentation to prevent rapid-fire calls
            val currentTime = System.currentTimeMillis()
            val timeSinceLastPresentation = currentTime - SprigHelper.lastPresentedAt
            // Calls within 500 ms of the last presentation are dropped. For example, last at 10000
            // and now 10300 gives 300, so it returns. lastPresentedAt moves only when a
            // presentation goes ahead.
            if (timeSinceLastPresentation < 500L) {
                EventLogger.sendLoggingEvent("Survey presentation (via trackAndPresent) debounced - too soon after last presentation", SprigLoggingLevel.WARNING)
                return
            }
            SprigHelper.lastPresentedAt = currentTime

            // Cancel any pending reset task
            SprigHelper.handler.removeCallbacks(SprigHelper.resetRunnable)

            // Dismiss the existing survey sheet before creating a new one
            val existingSheet = SprigHelper.surveySheet
            if (existingSheet != null) {
                try {
                    existingSheet.dismiss()
                } catch (e: Exception) {
                    EventLogger.sendLoggingEvent("Error dismissing existing survey in trackAndPresent: ${e.message}", SprigLoggingLevel.WARNING)
                }
            }
            // The reference is cleared before construction, so a throwing SurveySheet constructor
            // leaves no dismissed sheet referenced.
            SprigHelper.surveySheet = null
            SprigHelper.surveySheet = SurveySheet(activity)
            SprigHelper.surveySheet?.show()
        }
    }
}
