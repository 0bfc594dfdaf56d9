/*
 * Yields the Unknown singleton from a Parcel after consuming the marker int its writeToParcel
 * wrote, keeping the read position aligned.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable

class UnknownCreator : Parcelable.Creator<AgeBandType.Unknown> {
    override fun newArray(size: Int) = arrayOfNulls<AgeBandType.Unknown?>(size)

    override fun createFromParcel(parcel: Parcel): AgeBandType.Unknown {
        parcel.readInt()
        return AgeBandType.Unknown
    }
}
