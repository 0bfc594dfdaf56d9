/*
 * Rebuilds a Duration.Hours parcelable from a parcel, taking a single Int read as its value.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration.Hours

class DurationHoursCreator : Parcelable.Creator<Hours> {
    override fun createFromParcel(parcel: Parcel) = Hours(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<Hours>(size)
}
