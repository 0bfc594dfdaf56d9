/*
 * Rebuilds AgeBandType.Adult from a Parcel; any nonzero int read back means displayAsTraveler is
 * true.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable

class AdultCreator : Parcelable.Creator<AgeBandType.Adult> {
    override fun newArray(size: Int) = arrayOfNulls<AgeBandType.Adult?>(size)

    override fun createFromParcel(parcel: Parcel) = AgeBandType.Adult(parcel.readInt() != 0)
}
