package unnamed

import android.content.Intent
import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity

/**
 * The pre-prompt's event handlers (PrePromptPushNotificationsLambda hands them to ViewEventHandler's events
 * form): kind 0 takes the view model's navigation events, kind 1 the answer to the notification permission
 * request. Either way the prompt is done and the screen that follows it (the activity's navigator, set by
 * ActivityInjector) opens; the screen itself closes through its onClose action.
 */
class PrePromptPushNotificationsLambdaEvents(
    val activity: PrePromptPushNotificationsActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // Both kinds open the same next screen; the event (kind 0) or the permission answer (kind 1) selects no
        // other target (chosen: not shown in the code).
        val navigator = activity.navigator
        activity.startActivity(Intent(navigator.context, navigator.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The pre-prompt's "turn on notifications" event (DispatchingSuspendLambda7 kind 8 sends it on the accept tap). */
object PushNotificationPromptEvent

/** The pre-prompt's back action (PrePromptPushNotificationsLambda's BackHandler): back does nothing there. */
typealias SharedActionLambda = EmptyAction
