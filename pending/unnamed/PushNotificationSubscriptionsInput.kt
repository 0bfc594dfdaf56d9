package unnamed

/**
 * Both fields fall back to ead.g when omitted at construction.
 */
data class PushNotificationSubscriptionsInput(
    val disablePushNotifications: g57 = ead.g,
    val pushNotificationsCategories: g57 = ead.g,
)
