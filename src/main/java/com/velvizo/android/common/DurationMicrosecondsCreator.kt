/*
 * Recreates Duration.Microseconds from a parcel by reading one Int as its value; newArray supplies
 * a null-filled array.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration.Microseconds

class DurationMicrosecondsCreator : Parcelable.Creator<Microseconds> {
    override fun createFromParcel(parcel: Parcel) = Microseconds(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<Microseconds>(size)
}
