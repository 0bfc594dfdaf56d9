/*
 * Creates Duration.Minutes from a parcel by reading one Int for its value; newArray returns
 * null-filled arrays.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration.Minutes

class DurationMinutesCreator : Parcelable.Creator<Minutes> {
    override fun createFromParcel(parcel: Parcel) = Minutes(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<Minutes>(size)
}
