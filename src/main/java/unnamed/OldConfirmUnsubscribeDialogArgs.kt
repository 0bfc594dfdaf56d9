package unnamed

import androidx.navigation.NavArgs
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType

/**
 * Arguments of OldConfirmUnsubscribeDialog. unsubscribeDialogArgs reads kind from the "type" key.
 */
data class OldConfirmUnsubscribeDialogArgs(
    val kind: NotificationSubscriptionType
) : NavArgs
