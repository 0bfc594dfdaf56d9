package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity
import com.velvizo.mobile.android.R
import unnamed.TaggedHolder3.Companion.notificationId

// TaggedHolder3's role constructors whose parameter types no file holds (CacheProvider tag 23, TtdMapProvider 19,
// SearchRepository 11, ReviewsRepository 10, MessagingInAppLauncher 13, x56/GraphQlError 5), moved out as factory
// functions with the same call form (TaggedHolder3(x)), each building the same instance (the same tag and target)
// as the constructor did, so that TaggedHolder3 can enter the build without them.
fun TaggedHolder3(cacheProvider: CacheProvider): TaggedHolder3 = TaggedHolder3(cacheProvider, 23)

/**
 * Only the launcher is kept; the time provider is not stored.
 */
fun TaggedHolder3(timeProvider: TimeProvider, salesforceMessagingRepository: MessagingInAppLauncher): TaggedHolder3 =
    TaggedHolder3(salesforceMessagingRepository, 13)

fun TaggedHolder3(httpClient: x56, featureFlags: Map<Any?, Boolean>, featureToggles: Map<Any?, Boolean>): TaggedHolder3 {
    // append the default factory at the end of the chain
    val chain = MemoryCacheFactory(10).chain(DefaultsHolder3.defaultFactory)
    return TaggedHolder3(GraphQlError(httpClient, featureFlags, featureToggles, chain), 5)
}
