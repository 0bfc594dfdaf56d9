/*
 * A profile action asking for the confirm-unsubscribe dialog for one notification subscription
 * type. Equality and hash depend only on that type, and toString drops the trailing 2 from the
 * class name.
 */
package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType

class OpenConfirmUnsubscribeDialog2(
    val type: NotificationSubscriptionType,
) : ProfileAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenConfirmUnsubscribeDialog2) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "OpenConfirmUnsubscribeDialog(type=$type)"
    }
}
