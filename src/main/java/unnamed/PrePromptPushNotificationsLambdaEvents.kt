package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity

/**
 * The pre-prompt's event handlers (PrePromptPushNotificationsLambda hands them to ViewEventHandler's events
 * form): kind 0 takes the view model's navigation events, kind 1 the answer to the notification permission
 * request. Either way the prompt is done and the screen that follows it (the activity's navigator, set by
 * ActivityInjector) opens, with the next upcoming booking the prompt was opened with (the skip event's, or the
 * prompt's own KEY_NEXT_UPCOMING_BOOKING_ID), which MainActivity opens; the screen itself closes through its
 * onClose action.
 */
class PrePromptPushNotificationsLambdaEvents(
    val activity: PrePromptPushNotificationsActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val navigator = activity.navigator
        val nextBookingId = (event as? PushNotificationPromptSkipped)?.nextBookingId
            ?: activity.intent.getStringExtra("KEY_NEXT_UPCOMING_BOOKING_ID")
        activity.startActivity(
            Intent(navigator.context, navigator.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("KEY_NEXT_UPCOMING_BOOKING_ID", nextBookingId)
        )
    }
}

/** The pre-prompt's skip event: where the prompt was opened from (onboarding, or the bookings list with the next upcoming booking). */
data class PushNotificationPromptSkipped(val fromOnboarding: Boolean, val nextBookingId: String?)

/**
 * The skip tap's coroutine (PrePromptActionLambda variant 1, after the skip is tracked): hands the screen the skip
 * event, which its kind-0 handler turns into the next screen.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadActivitiesAction(
    fromOnboarding: Boolean,
    nextBookingId: String?,
    viewModel: PushNotificationPrompter,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.events.send(PushNotificationPromptSkipped(fromOnboarding, nextBookingId)) }

/** The pre-prompt's "turn on notifications" event (DispatchingSuspendLambda7 kind 8 sends it on the accept tap). */
object PushNotificationPromptEvent

/** The pre-prompt's back action (PrePromptPushNotificationsLambda's BackHandler): back does nothing there. */
typealias SharedActionLambda = EmptyAction
