/*
 * Immutable value holding one NotificationSubscriptionType, with equality based on it.
 */
package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType

data class OpenConfirmUnsubscribeDialog(
    val type: NotificationSubscriptionType
)
