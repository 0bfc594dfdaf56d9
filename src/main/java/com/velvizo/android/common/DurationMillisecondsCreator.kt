/*
 * Builds Duration.Milliseconds from a parcel by reading one Int as its value; newArray returns a
 * null-filled array.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration.Milliseconds

class DurationMillisecondsCreator : Parcelable.Creator<Milliseconds> {
    override fun createFromParcel(parcel: Parcel) = Milliseconds(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<Milliseconds>(size)
}
