/*
 * Notification categories for unsubscribing; ALL covers every category and NULL marks none.
 */
package com.velvizo.android.profile.ui.setpushnotifications

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class NotificationSubscriptionType {
  BOOKING,
  TOURS,
  REVIEWS,
  NEARBY,
  PROMOTIONS,
  INSPIRATION,
  ALL,
  NULL
}
