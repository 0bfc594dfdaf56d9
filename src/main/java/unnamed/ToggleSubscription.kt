/*
 * A ProfileAction variant carrying one NotificationSubscriptionType value.
 */
package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType

data class ToggleSubscription(val type: NotificationSubscriptionType) : ProfileAction()
