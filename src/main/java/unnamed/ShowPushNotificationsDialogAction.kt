/*
 * Profile action to show the push-notification dialog for one subscription type.
 */
package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType

public data class ShowPushNotificationsDialogAction(
	public val type: NotificationSubscriptionType
): ProfileAction() {
	override fun toString(): String {
		return "ShowPushNotificationsDialog(type=$type)"
	}
}
