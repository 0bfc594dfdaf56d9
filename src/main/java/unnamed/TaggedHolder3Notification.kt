/*
 * Builds and posts a push notification. It drops the older channel, makes sure the
 * all-notifications channel exists and fills a NotificationCompat builder from the payload. The
 * tap action opens the Salesforce chat wrapper when there is a conversation id, else the deep-link
 * activity when there is a deep link, else nothing. The notification is posted only when
 * POST_NOTIFICATIONS is granted. TaggedHolder3's shared notificationId serves as both the
 * notification id and the PendingIntent request code, and it is advanced after each post.
 */
package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity
import com.velvizo.mobile.android.R
import unnamed.TaggedHolder3.Companion.notificationId

// showNotification (the push notification use case; VelvizoFirebaseMessagingService calls it, same call form), moved
// out unchanged as an extension: a Salesforce conversation's tap action needs MessagingInAppLauncher.createIntent,
// which stands in MessagingInAppLauncherIntent.kt.
fun TaggedHolder3.showNotification(context: Context, notification: NotificationPayload) {
    val title = notification.headerText
    val manager = NotificationManagerCompat.from(context)
    val id = notificationId
    // Whenever the older channel is still registered it is deleted, and posts go only to
    // notification_channel_all_notifications.
    if (manager.getNotificationChannel("velvizo_notification_channel") != null) {
        manager.deleteNotificationChannel("velvizo_notification_channel")
    }
    val channelName = context.getString(R.string.velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_title)
    if (manager.getNotificationChannel("notification_channel_all_notifications") == null) {
        // Importance 3 is IMPORTANCE_DEFAULT. The channel is created only while it is absent, so
        // later calls reuse it.
        val channel = NotificationChannelCompat.Builder("notification_channel_all_notifications", 3)
            .setName(channelName)
            .setLightsEnabled(true)
            .setVibrationEnabled(true)
            .setShowBadge(true)
            .build()
        manager.createNotificationChannel(channel)
    }
    val builder = NotificationCompat.Builder(context, "notification_channel_all_notifications")
    builder.setContentTitle(title)
    builder.setContentText(notification.bodyText)
    builder.setTicker(title)
    builder.setSmallIcon(R.drawable.ic_notification)
    builder.setAutoCancel(true)
    builder.setCategory("recommendation")
    if (notification.shouldPlaySound) {
        // 1 is Notification.DEFAULT_SOUND, so only the default sound is switched on.
        builder.setDefaults(1)
    }

    var intent: Intent? = null
    val deepLink = notification.deepLinkUri
    val salesforceId = notification.conversationId
    // When a payload carries both a conversation id and a deep link, the conversation id wins.
    if (salesforceId != null) {
        val launchIntent = (target as MessagingInAppLauncher).createIntent(salesforceId)
        intent = Intent(context, SalesforceNotificationWrapperActivity::class.java)
        intent.putExtra("salesforce_intent_uri", launchIntent)
    } else if (deepLink != null) {
        intent = Intent()
        intent.component = ComponentName(context, "com.velvizo.android.app.deeplink.DeepLinkActivity")
        val timestamp = java.lang.System.currentTimeMillis().toString()
        val type = notification.category
        val campaignId = notification.campaignId
        intent.putExtra(
            "INTENT_NOTIFICATION_SOURCE",
            NotificationSource(null, timestamp, type, campaignId)
        )
        intent.setDataAndNormalize(deepLink)
    }
    builder.setContentIntent(if (intent != null) {
        // The notification id doubles as the request code, so each posted notification gets its
        // own PendingIntent. FLAG_UPDATE_CURRENT replaces the extras if a code repeats.
        PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    } else {
        null
    })
    // 0 is PackageManager.PERMISSION_GRANTED. Without the grant nothing is posted and the id stays
    // the same.
    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
        manager.notify(id, builder.build())
        notificationId++
    }
}
