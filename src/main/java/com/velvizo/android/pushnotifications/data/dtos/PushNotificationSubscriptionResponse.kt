/*
 * Wraps a PushNotificationSubscriptions value for kotlinx serialization through a custom
 * serializer and for Android parcelling. The file-wide opt-in permits the internal
 * throwMissingFieldException call below.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.pushnotifications.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import kotlinx.serialization.Serializable
import unnamed.ParcelableTypeSwitch
import unnamed.PushNotificationSubscriptionResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PushNotificationSubscriptionResponseSerializer::class)
data class PushNotificationSubscriptionResponse(
    val pushNotificationSubscriptions: PushNotificationSubscriptions
) : Parcelable {
    // Used by PushNotificationSubscriptionResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, pushNotificationSubscriptions: PushNotificationSubscriptions?) : this(
        pushNotificationSubscriptions = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, PushNotificationSubscriptionResponseSerializer.descriptor); pushNotificationSubscriptions!! },
    )

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PushNotificationSubscriptionResponse> = ParcelableTypeSwitch<PushNotificationSubscriptionResponse>(15)
    }

    /**
     * Returns 0: the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes no fields of its own: the parcel holds only what the nested subscriptions object
     * writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        pushNotificationSubscriptions.writeToParcel(dest, flags)
    }
}
