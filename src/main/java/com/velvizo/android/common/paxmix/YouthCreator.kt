/*
 * Yields the Youth singleton from a Parcel after consuming the marker int its writeToParcel wrote,
 * keeping the read position aligned.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable

class YouthCreator : Parcelable.Creator<AgeBandType.Youth> {
    override fun newArray(size: Int) = arrayOfNulls<AgeBandType.Youth?>(size)

    override fun createFromParcel(parcel: Parcel): AgeBandType.Youth {
        parcel.readInt()
        return AgeBandType.Youth
    }
}
