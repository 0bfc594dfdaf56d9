package com.velvizo.android.pushnotifications.data.dtos.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PushNotificationSubscriptionsSerializer

/**
 * Property names are the serialized keys; renaming one changes the encoded format.
 */
@Parcelize
@Serializable(with = PushNotificationSubscriptionsSerializer::class)
data class PushNotificationSubscriptions(
        val booking: Boolean,
        val activity: Boolean,
        val reviews: Boolean,
        val location: Boolean,
        val promotions: Boolean,
        val inspiration: Boolean,
        val disabled: Boolean
) : Parcelable
