package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType

/** One-shot events of SetPushNotificationsViewModel's eventFlow. */
sealed class SetPushNotificationsEvent {
    /** A load or save failed; [message] is null for the generic error. */
    data class ShowError(val message: String?) : SetPushNotificationsEvent()

    /** A save went through and the backend returned [settings]. */
    data class LoadedSuccessfully(val message: String?, val settings: ConversationInfo) : SetPushNotificationsEvent()

    /** The settings are to be loaded again. */
    object RefreshSettings : SetPushNotificationsEvent()

    /** The screen is to be closed (SetPushNotificationsFragment's back press). */
    object NavigateBack : SetPushNotificationsEvent()

    /** A category that is on was tapped: turning [type] off waits for the user's confirmation. */
    data class ConfirmUnsubscribe(val type: NotificationSubscriptionType) : SetPushNotificationsEvent()
}
