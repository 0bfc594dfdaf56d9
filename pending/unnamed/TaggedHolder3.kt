package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.core.CorruptionException
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CopyOnWriteArrayList
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

/**
 * The tag, set by each constructor, says which role this holder plays, and target holds the object
 * that role works on. Each override casts target to the type its role expects, so calling it on a
 * holder built for another role throws ClassCastException.
 */
open class TaggedHolder3 : ActivityHost {
    /**
     * The constructors fix these values: 0 Activity, 5 GraphQlError, 9 data producer, 10 reviews,
     * 11 search, 13 in-app launcher, 14 fling calculator, 19 map provider, 20 spec holder, 23
     * cache. No method here branches on it.
     */
    val tag: Int
    var target: Any? = null

    /**
     * Target stays null until assigned, so any cast before then throws.
     */
    constructor(tag: Int) {
        this.tag = tag
    }

    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    constructor(activity: Activity) {
        this.tag = 0
        this.target = activity
    }

    constructor(cacheProvider: CacheProvider) {
        this.tag = 23
        this.target = cacheProvider
    }

    constructor(ttdMapProvider: TtdMapProvider) {
        this.tag = 19
        this.target = ttdMapProvider
    }

    constructor(searchRepository: SearchRepository) {
        this.tag = 11
        this.target = searchRepository
    }

    constructor(repository: ReviewsRepository) {
        this.tag = 10
        this.target = repository
    }

    /**
     * Only the launcher is kept; the time provider is not stored.
     */
    constructor(timeProvider: TimeProvider, salesforceMessagingRepository: MessagingInAppLauncher) {
        this.tag = 13
        this.target = salesforceMessagingRepository
    }

    constructor(httpClient: x56, featureFlags: Map<Any?, Boolean>, featureToggles: Map<Any?, Boolean>) {
        this.tag = 5
        // append the default factory at the end of the chain
        val chain = MemoryCacheFactory(10).chain(DefaultsHolder3.defaultFactory)
        target = GraphQlError(httpClient, featureFlags, featureToggles, chain)
    }

    override fun getActivity2(): Activity {
        return target as Activity
    }

    /**
     * The old channel is deleted on every call where it still exists. The all-notifications
     * channel is created only once, so later changes to channelName do not reach an existing
     * channel.
     */
    fun showNotification(context: Context, notification: NotificationPayload) {
        val title = notification.headerText
        val manager = NotificationManagerCompat.from(context)
        // The shared id is both the notification id and the PendingIntent request code, so each
        // posted notification gets its own PendingIntent.
        val id = notificationId
        if (manager.getNotificationChannel("velvizo_notification_channel") != null) {
            manager.deleteNotificationChannel("velvizo_notification_channel")
        }
        val channelName = context.getString(R.string.velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_title)
        if (manager.getNotificationChannel("notification_channel_all_notifications") == null) {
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
            builder.setDefaults(1)
        }

        var intent: Intent? = null
        val deepLink = notification.deepLinkUri
        val salesforceId = notification.conversationId
        // A salesforceId takes precedence over a deep link. With neither, the notification has no
        // tap action.
        if (salesforceId != null) {
            val launchIntent = (target as MessagingInAppLauncher).createIntent(salesforceId)
            intent = Intent(context, SalesforceNotificationWrapperActivity::class.java)
            intent.putExtra("salesforce_intent_uri", launchIntent)
        } else if (deepLink != null) {
            intent = Intent()
            intent.component = ComponentName(context, "com.velvizo.android.app.deeplink.DeepLinkActivity")
            // The time this intent was built, in milliseconds, as a string.
            val timestamp = java.lang.System.currentTimeMillis().toString()
            val type = notification.category
            val campaignId = notification.campaignId
            intent.putExtra(
                "INTENT_NOTIFICATION_SOURCE",
                NotificationSource(null, timestamp, type, campaignId)
            )
            // Normalizing lowercases the URI scheme before the deep link is matched.
            intent.setDataAndNormalize(deepLink)
        }
        builder.setContentIntent(if (intent != null) {
            // FLAG_UPDATE_CURRENT replaces extras on a PendingIntent that already has this request
            // code.
            PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        })
        // Posting and the increment happen only when the check returns 0. Otherwise nothing is
        // shown and the same id is reused on the next call.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            manager.notify(id, builder.build())
            notificationId++
        }
    }

    override fun startActivityForResult(intent: Intent, i: Int) {
        (this.target as Activity).startActivityForResult(intent, i)
    }

    companion object {
        /**
         * Shared by every instance; only showNotification reads and advances it.
         */
        @JvmField
        var notificationId = 0
    }
}
