package unnamed

/**
 * Callbacks for the push notification settings lifecycle, back press and switch toggles.
 */
data class SetPushNotificationsActions(
    val onCreate: ActionHandler,
    val onResume: ActionHandler,
    val onBackPress: ActionHandler,
    val onNotificationsSwitchClick: NotificationSubscriptionLambda,
)
