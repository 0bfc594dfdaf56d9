/*
 * Names the screen or flow that opened login, and writes itself into a Parcel by its constant
 * name.
 */
package com.velvizo.android.login.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelableCreator2

/** Where the user came from when login was opened. Parcelled by name (ParcelableCreator2 kind 8). */
@Keep
enum class LoginStartingPoint : Parcelable {
    APP_STARTUP,
    DEACTIVATE_ACCOUNT,
    BOOKINGS,
    CART,
    RESERVATION_SHARING_TAKEOVER,
    ONBOARDING_START,
    CHECKOUT,
    MOBILE_WEB,
    DEEPLINK,
    ACCOUNT,
    SEARCH;

    override fun describeContents(): Int = 0

    /**
     * Writes the constant's name, not its ordinal, so reordering the constants doesn't change what
     * goes into the parcel, but renaming one does.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LoginStartingPoint> = ParcelableCreator2<LoginStartingPoint>(8)
    }
}
