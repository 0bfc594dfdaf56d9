/*
 * Holds seven on/off push notification subscription flags. As a Parcelable it can be passed
 * between Android components, and it is serialized with PushNotificationSubscriptionsSerializer.
 * The serializer builds instances through the seen0 constructor, which checks the read mask before
 * any field is unwrapped.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.pushnotifications.data.dtos.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PushNotificationSubscriptionsSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every field is required. The mask 0x7f covers bits 0 to 6, one per field, so seen0 = 0x3f
 * (disabled not read) fails the check and throws before any value is used.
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
{
    // Used by PushNotificationSubscriptionsSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, booking: Boolean?, activity: Boolean?, reviews: Boolean?, location: Boolean?, promotions: Boolean?, inspiration: Boolean?, disabled: Boolean?) : this(
        booking = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, PushNotificationSubscriptionsSerializer.descriptor); booking!! },
        activity = activity!!,
        reviews = reviews!!,
        location = location!!,
        promotions = promotions!!,
        inspiration = inspiration!!,
        disabled = disabled!!,
    )
}
