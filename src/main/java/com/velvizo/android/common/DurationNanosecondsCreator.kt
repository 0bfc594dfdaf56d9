/*
 * Rebuilds a Nanoseconds from one int read from the parcel; newArray returns a null-filled array
 * of the requested size.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration.Nanoseconds

class DurationNanosecondsCreator : Parcelable.Creator<Nanoseconds> {
    override fun createFromParcel(parcel: Parcel) = Nanoseconds(value = parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<Nanoseconds?>(size)
}
