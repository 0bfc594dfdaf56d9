/*
 * Rebuilds a Seconds from one int read from the parcel; newArray returns a null-filled array of
 * the requested size.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration.Seconds

class DurationSecondsCreator : Parcelable.Creator<Seconds> {
    override fun createFromParcel(parcel: Parcel) = Seconds(value = parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<Seconds?>(size)
}
