package unnamed

import android.net.Uri
import java.util.UUID

/**
 * One push notification to show (TaggedHolder3.showNotification, the push service's
 * showNotificationUseCase): its texts, the deep link or the Salesforce conversation a tap opens,
 * and the campaign and category it is tracked under.
 */
data class NotificationPayload(
    val campaignId: String?,
    val itineraryItemId: String?,
    val headerText: String?,
    val bodyText: String?,
    val deepLinkUri: Uri?,
    val category: String?,
    val subcategory: String?,
    val shouldPlaySound: Boolean,
    val conversationId: UUID?,
)
