package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.PrivacyConsentGroupSerializer

@Serializable(with = PrivacyConsentGroupSerializer::class)
data class PrivacyConsentGroup(
    val description: String,
    val name: String,
    val showSDKListLink: Boolean,
    val status: String,
    val order: String,
    val cookies: List<PrivacyConsentCookie>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PrivacyConsentGroup> = unnamed.ParcelableTypeSwitch(0)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        dest.writeString(description)
        dest.writeString(name)
        dest.writeInt(if (showSDKListLink == true) 1 else 0)
        dest.writeString(status)
        dest.writeString(order)
        // list size first, then each cookie
        dest.writeInt(cookies.size)
        val iterator = cookies.iterator()
        // Cookies are written inline with no type header. The reader relies on the size written
        // above to know how many to read. An empty list writes only 0.
        while (iterator.hasNext()) iterator.next().writeToParcel(dest, flags)
    }
}
