package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Both fields fall back to ead.g when omitted at construction.
 */
data class PushNotificationSubscriptionsInput(
    val disablePushNotifications: g57 = Optional.Absent,
    val pushNotificationsCategories: g57 = Optional.Absent,
)
