package unnamed

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage

/** Reads the push notification that an intent was opened from. */
internal object PushNotificationIntents {
    /**
     * A tapped notification that the system showed for a push message opens the app with the
     * message's data as extras, together with its message id; any other intent gives null.
     */
    fun getNotificationData(intent: Intent): PushNotificationData? {
        val extras = intent.extras ?: return null
        if (!extras.containsKey("google.message_id")) return null
        return PushNotificationData(RemoteMessage(extras))
    }
}
