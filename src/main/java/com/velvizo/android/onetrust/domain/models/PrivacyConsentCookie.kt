/*
 * Serializable cookie entry of a consent group, also writable to a Parcel as three strings.
 */
package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyConsentCookie(
    val description: String,
    val sdkID: String,
    val name: String,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: android.os.Parcelable.Creator<PrivacyConsentCookie> = unnamed.MultiParcelCreator(29) as android.os.Parcelable.Creator<PrivacyConsentCookie>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        // Fields are written in declaration order (description, sdkID, name), and a reader must
        // consume them in that same order.
        dest.writeString(description)
        dest.writeString(sdkID)
        dest.writeString(name)
    }
}
