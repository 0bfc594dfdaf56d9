/*
 * Two-value enum that is Parcelable by writing its constant name as a string and reading it back
 * through valueOf, so a missing or unknown name throws while unparcelling.
 */
package com.velvizo.android.booking.ui.reservationsharing.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class ReservationSharingVariant: Parcelable { ACCEPT, SHARE; override fun describeContents() = 0; override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }; companion object { @JvmField val CREATOR: Parcelable.Creator<ReservationSharingVariant> = object : Parcelable.Creator<ReservationSharingVariant> { override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!); override fun newArray(size: Int) = arrayOfNulls<ReservationSharingVariant>(size) } } }
