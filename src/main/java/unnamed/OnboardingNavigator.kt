package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity
import com.velvizo.android.whatsnew.ui.WhatsNewActivity

/**
 * Leaves onboarding: starts the next activity from the application context as the root of a new
 * task and finishes the onboarding activity, so back does not return to onboarding. The fragment
 * bases build it from the application context and the main activity class.
 */
class OnboardingNavigator(val context: Context, val activityClass: Class<*>) {

    /** The main screen; with a booking id, MainActivity opens that upcoming booking. */
    fun launchActivityAndFinish(fragment: Fragment, nextUpcomingBookingId: String? = null) {
        val intent = Intent(context, activityClass)
        if (nextUpcomingBookingId != null) {
            intent.putExtra("KEY_NEXT_UPCOMING_BOOKING_ID", nextUpcomingBookingId)
        }
        startAndFinish(fragment, intent)
    }

    /** What's new, opened without asking for a result. */
    fun openWhatsNew(fragment: Fragment) {
        val intent = Intent(context, WhatsNewActivity::class.java)
        intent.putExtra("SHOULD_RETURN_RESULT", false)
        startAndFinish(fragment, intent)
    }

    /**
     * The push-notification pre-prompt, opened from onboarding, with what to open after it when there is one: the
     * start screen's link is the signed-in visitor's next upcoming booking (its NavigateToPdp event), which the
     * pre-prompt reads as KEY_NEXT_UPCOMING_BOOKING_ID and hands on to the main screen.
     */
    fun openPushPrePrompt(fragment: Fragment, deepLink: String?) {
        val intent = Intent(context, PrePromptPushNotificationsActivity::class.java)
        intent.putExtra("KEY_IS_FROM_ONBOARDING", true)
        intent.putExtra("KEY_NEXT_UPCOMING_BOOKING_ID", deepLink)
        startAndFinish(fragment, intent)
    }

    private fun startAndFinish(fragment: Fragment, intent: Intent) {
        // NEW_TASK is needed to start from the application context; CLEAR_TASK makes the started
        // activity the task's root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        fragment.requireActivity().finish()
    }
}
