/*
 * Posts a low-priority debug notification whose title is the message and whose expanded text is
 * the contents, opening a named activity when tapped, on every build except release. Each call
 * registers the debug channel, builds the notification and posts it under a fresh id from the
 * process-wide counter, so notifications pile up instead of replacing one another. Nothing is
 * posted if POST_NOTIFICATIONS is not granted.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.velvizo.mobile.android.R

class DebugNotifier(
    val context: Context,
    val environment: AppBuildInfo
) {

    @SuppressLint("MissingPermission") //Permission check implemented
    fun showDebugNotification(
        message: String,
        contents: String,
        classNameForPendingIntent: String
    ) {
        if (environment.buildType != BuildVariant.RELEASE) {
            // Class.forName needs the fully qualified class name and throws ClassNotFoundException
            // when it does not resolve.
            val intent = Intent(context, Class.forName(classNameForPendingIntent))
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val notificationManager = NotificationManagerCompat.from(context)
            // Registering a channel id that already exists does not create a second channel, so
            // repeating this on each call still leaves one debug channel.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "debug_channel",
                    "Debug Channel",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = "Debug and tracking information"
                }
            )
            val NotificationBuilder = NotificationCompat.Builder(context, "debug_channel")
                .setContentTitle(message)
                .setSmallIcon(R.drawable.baseline_text_snippet_24)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(contents),
                )
                .setContentIntent(pendingIntent)
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // The post-increment hands out 0, then 1, and so on; the counter advances only
                // when a notification is actually posted.
                notificationManager.notify(instanceCount++, NotificationBuilder.build())
            }

        }
    }

    companion object {
        /** The id of the next debug notification; shared by every notifier in the process. */
        private var instanceCount = 0
    }
}
