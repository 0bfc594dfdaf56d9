/*
 * Link settings with optional text and url around a required show flag, decoded by a custom
 * serializer and writable to a Parcel.
 */
package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PrivacyConsentLinkSerializer

@Keep
@Serializable(with = PrivacyConsentLinkSerializer::class)
data class PrivacyConsentLink(
    val text: String? = null,
    val show: Boolean,
    val url: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PrivacyConsentLink> = unnamed.ParcelableTypeSwitch(1)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        // Strings are written as they are, null included, so the layout is text, then show as a
        // 0/1 int, then url.
        dest.writeString(text)
        dest.writeInt(if (show) 1 else 0)
        dest.writeString(url)
    }
}
