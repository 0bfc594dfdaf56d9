package unnamed

import java.util.Date
import kotlinx.coroutines.channels.Channel

/**
 * The push-notification pre-prompt's view model (PrePromptPushNotificationsActivity; FeatureViewModelProvider id
 * 151). Each time the screen resumes it tracks the prompt's screen and stores when the prompt was shown, the date
 * the bookings list waits 30 days from before it offers the prompt again. The screen's actions track through
 * [analytics] (the skip tap) and hand the screen its events through [events] (the accept tap's permission request).
 */
class PrePromptPushNotificationsViewModel(
    val analytics: TrackingUseCase,
    /** The push notification settings use case over the notification settings repository (its prompt preferences). */
    val notificationSettings: ApplicationAdapter,
) : BaseViewModel() {

    /** The tracking use case under the name the screen tracking reads. */
    val analyticsTracker: TrackingUseCase get() = analytics

    /** The screen's one-off events, collected by the screen's event handler. */
    val events: Channel<Any?> = Channel(0)

    fun onResume() {
        analyticsTracker.trackScreen(ScreenName.PushNotificationPrompt)
        // Epoch milliseconds, in the prompt preferences that also keep CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM.
        (notificationSettings.delegate as NotificationSettingsRepository).promptStateProvider.preferences.edit()
            .putLong("PUSH_NOTIFICATIONS_DATE_SHOWN_PARAM", Date().time)
            .apply()
    }
}

/** The pre-prompt's action lambdas (PrePromptActionLambda, DispatchingFunctionRef 1, DispatchingSuspendLambda7 8) name it so. */
typealias PushNotificationPrompter = PrePromptPushNotificationsViewModel
