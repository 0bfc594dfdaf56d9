/*
 * Wraps one PushNotificationSubscriptions value as a response object that kotlinx.serialization
 * can decode and that can be passed in a Parcel.
 */
package com.velvizo.android.viatorql.dtos.pushnotifications

import android.os.Parcelable
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PushNotificationSubscriptionResponse(
    val pushNotificationSubscriptions: PushNotificationSubscriptions,
) : Parcelable
