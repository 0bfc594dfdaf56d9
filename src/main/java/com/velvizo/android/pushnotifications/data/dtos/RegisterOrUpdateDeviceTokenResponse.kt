/*
 * Carries an optional DeviceTokenError and parcels it.
 */
package com.velvizo.android.pushnotifications.data.dtos

import android.os.Parcel
import android.os.Parcelable
import unnamed.DeviceTokenError
import unnamed.ParcelCreator

data class RegisterOrUpdateDeviceTokenResponse(val error: DeviceTokenError?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegisterOrUpdateDeviceTokenResponse> = ParcelCreator(0)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel layout is a flag int, 0 for null and nothing more, or 1 followed by error.name as
        // a string.
        if (error == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeString(error.name)
    }
}
