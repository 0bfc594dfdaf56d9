/*
 * One logged push notification; @Keep stops shrinking from renaming its fields.
 */
package com.velvizo.android.debugpanel.pushnotifications

import androidx.annotation.Keep
import unnamed.PushNotificationType

@Keep
data class PushNotificationItem(
	val timestamp: Long,
	val type: PushNotificationType,
	val body: String
)
