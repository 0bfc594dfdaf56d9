/*
 * Push-notification settings input; any field left at Optional.Absent is omitted from the request.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class PushNotificationSubscriptionsInput(
    val disablePushNotifications: Optional<Boolean?> = Optional.Absent,
    val pushNotificationsCategories: Optional<PushNotificationsCategoriesInput?> = Optional.Absent,
)
