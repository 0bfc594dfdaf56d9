/*
 * Reads a Firebase RemoteMessage into typed fields once, when the object is built. Most fields are
 * plain lookups of string keys in the data map. alertText and header fall back to the
 * notification's body and title. Bad values in entities, sound and conversation_id are caught and
 * become an empty list, false or null, so the constructor does not throw for them.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage
import com.velvizo.android.pushnotifications.domain.models.Entity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * Represents the push notification payload. It can contain either data, or notification payload,
 * or both.
 */
internal class PushNotificationData(remoteMessage: RemoteMessage) {
    val notification = remoteMessage.notification

    val data = remoteMessage.data

    val visible = data["visible"]

    val campaignId = data["campaign_id"]

    val itineraryItemId = data["itinerary_item_id"]

    val notificationId = data["notification_id"]

    /**
     * A missing "entities" key decodes "[]", which gives an empty list. Malformed JSON is logged
     * and also gives an empty list.
     */
    val entities = try {
        Json.decodeFromString<List<Entity>>(
            deserializer = ListSerializer(Entity.serializer()),
            string = data["entities"] ?: "[]"
        )
    } catch (throwable: Throwable) {
        logThrowableError(tag = PushNotificationData::class.simpleName, throwable = throwable)
        emptyList()
    }

    val userIdentifier = data["userIdentifier"]

    /**
     * An empty "alert_text" counts as missing: "" with a notification body of "Hi" gives "Hi".
     */
    val alertText = data["alert_text"]?.takeIf { it.isNotEmpty() } ?: notification?.body

    /**
     * The notification title is not checked, so a payload with only a title counts as empty.
     */
    val isEmptyPayload = data.isEmpty() && notification?.body.isNullOrEmpty()

    val header = data["header"]?.takeIf { it.isNotEmpty() } ?: notification?.title

    val deepLink = data["deep_link"]

    val scheduledTimeUtc = data["scheduled_time_utc"]

    val category =  data["category"]

    val subcategory = data["subcategory"]

    val playSound = try {
        // Only "1" gives true. "0", a missing key or text such as "yes" gives false; the last case
        // comes through the caught parse failure.
        data["sound"]?.toInt() == 1
    } catch (throwable: Throwable) {
        false
    }

    val conversationId = data["conversation_id"]?.let {
        try {
            UUID.fromString(it)
        } catch (throwable: Throwable) {
            logThrowableError(tag = PushNotificationData::class.simpleName, throwable = throwable)
            null
        }
    }

    /**
     * Only the data map is printed; the notification part is left out.
     */
    override fun toString(): String {
        return data.toString()
    }
}
