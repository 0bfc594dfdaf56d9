/*
 * An enum of log-in methods, each with a methodName string. It is Parcelable so it can be put into
 * intents and bundles.
 */
package com.velvizo.android.auth.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelableCreator2

@Keep
enum class LogInMethod(
    val methodName: String,
): Parcelable {
    EMAIL_LINK("emailLink"),
    EMAIL_PASSWORD("password"),
    GOOGLE("google.com"),
    FACEBOOK("facebook.com");

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Only the constant's name is written. methodName is not written.
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogInMethod> = ParcelableCreator2(6)
    }
}
