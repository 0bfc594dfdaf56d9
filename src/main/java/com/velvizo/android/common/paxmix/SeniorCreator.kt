/*
 * Yields the Senior singleton from a Parcel after consuming the marker int its writeToParcel
 * wrote, keeping the read position aligned.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable

class SeniorCreator : Parcelable.Creator<AgeBandType.Senior> {
    override fun newArray(size: Int) = arrayOfNulls<AgeBandType.Senior?>(size)

    override fun createFromParcel(parcel: Parcel): AgeBandType.Senior {
        parcel.readInt()
        return AgeBandType.Senior
    }
}
