/*
 * Yields the Infant singleton from a Parcel, first skipping the marker int its writeToParcel wrote
 * so reading stays aligned.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable

class InfantCreator : Parcelable.Creator<AgeBandType.Infant> {
    override fun newArray(size: Int) = arrayOfNulls<AgeBandType.Infant?>(size)

    override fun createFromParcel(parcel: Parcel): AgeBandType.Infant {
        parcel.readInt()
        return AgeBandType.Infant
    }
}
