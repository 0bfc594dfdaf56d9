/*
 * Rebuilds a MmbConfirmChangeType.AddTravellers from a Parcel made of an int count followed by
 * that many parcelable elements, which become its single list argument.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class AddTravellersCreator : Parcelable.Creator<MmbConfirmChangeType.AddTravellers> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MmbConfirmChangeType.AddTravellers {
        // The loop ends when index reaches this count, so a count of 0 gives an empty list.
        val size = parcel.readInt()
        val list = ArrayList<Any?>(size)
        var index = 0
        while (index != size) {
            // reads one parcelable element into the list and returns the next index
            index = run { list.add(parcel.readParcelable(MmbConfirmChangeType.AddTravellers::class.java.classLoader)); index + 1 }
        }
        return MmbConfirmChangeType.AddTravellers(
            list as List<Nothing>,
        )
    }

    override fun newArray(size: Int): Array<MmbConfirmChangeType.AddTravellers?> = arrayOfNulls(size)
}
