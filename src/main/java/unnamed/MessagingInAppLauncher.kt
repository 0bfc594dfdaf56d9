package unnamed

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.MessagingInappActivity
import java.util.UUID

/**
 * A class that provides a way to launch the messaging in-app activity.
 *
 * @property salesforceMessagingProvider The provider holding the messaging configuration, scope and context.
 */
class MessagingInAppLauncher(val salesforceMessagingProvider: ServiceHolder) {

    /**
     * The conversation ID used for messaging.
     */
    var conversationId: UUID = UUID.randomUUID()
}
