/*
 * Bundles the screen's lifecycle, back-press and notification-switch callbacks into one value.
 */
package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType

data class SetPushNotificationsActions(
    val onCreate: () -> Unit,
    val onResume: () -> Unit,
    val onBackPress: () -> Unit,
    val onNotificationsSwitchClick: (NotificationSubscriptionType) -> Unit,
)
