/*
 * Returns the single Child object from a Parcel, reading past its marker int so later data in the
 * Parcel stays aligned.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable

class ChildCreator : Parcelable.Creator<AgeBandType.Child> {
    override fun newArray(size: Int) = arrayOfNulls<AgeBandType.Child?>(size)

    override fun createFromParcel(parcel: Parcel): AgeBandType.Child {
        // Consume the marker value written by writeToParcel.
        parcel.readInt()
        return AgeBandType.Child
    }
}
