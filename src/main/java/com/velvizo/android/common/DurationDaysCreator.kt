/*
 * Rebuilds a Duration.Days parcelable by reading one Int from the parcel as its value.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration.Days

class DurationDaysCreator : Parcelable.Creator<Days> {
    override fun createFromParcel(parcel: Parcel) = Days(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<Days>(size)
}
