/*
 * Serializable button settings that can also be written to an Android Parcel: a required show flag
 * plus an optional showText flag and optional text.
 */
package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PrivacyConsentButton(
    val show: Boolean,
    val showText: Boolean? = null,
    val text: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: android.os.Parcelable.Creator<PrivacyConsentButton> = unnamed.MultiParcelCreator(28) as android.os.Parcelable.Creator<PrivacyConsentButton>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        dest.writeInt(if (show) 1 else 0)
        // A nullable Boolean is written as a presence int (0 for null, 1 otherwise), followed by
        // the value only when present, so a reader must check the first int before reading a
        // second.
        this.showText.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        dest.writeString(text)
    }
}
