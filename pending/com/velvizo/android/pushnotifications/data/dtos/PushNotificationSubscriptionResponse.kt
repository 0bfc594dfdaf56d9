package com.velvizo.android.pushnotifications.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import kotlinx.serialization.Serializable
import unnamed.ParcelableTypeSwitch
import unnamed.PushNotificationSubscriptionResponseSerializer

@Serializable(with = PushNotificationSubscriptionResponseSerializer::class)
data class PushNotificationSubscriptionResponse(
    val pushNotificationSubscriptions: PushNotificationSubscriptions
) : Parcelable {
    companion object {
        /**
         * The creator must read back exactly what writeToParcel writes, which is only the
         * subscriptions' own parcel data.
         */
        @JvmField val CREATOR: Parcelable.Creator<PushNotificationSubscriptionResponse> = ParcelableTypeSwitch(15)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so this parcel is the subscriptions' parcel.
        pushNotificationSubscriptions.writeToParcel(dest, flags)
    }
}
