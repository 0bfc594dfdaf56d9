/*
 * Reads a MmbConfirmChangeType.ChangedTravellers back from a Parcel: an int count, then that many
 * parcelable elements collected into the list passed to its constructor.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class ChangedTravellersCreator : Parcelable.Creator<MmbConfirmChangeType.ChangedTravellers> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MmbConfirmChangeType.ChangedTravellers {
        val size = parcel.readInt()
        val list = ArrayList<Any?>(size)
        var index = 0
        while (index != size) {
            // reads one parcelable element into the list and returns the next index
            index = run { list.add(parcel.readParcelable(MmbConfirmChangeType.ChangedTravellers::class.java.classLoader)); index + 1 }
        }
        // List<Nothing> is a subtype of every List type, so the untyped elements pass to the
        // constructor without any per-element type check.
        return MmbConfirmChangeType.ChangedTravellers(
            list as List<Nothing>,
        )
    }

    override fun newArray(size: Int): Array<MmbConfirmChangeType.ChangedTravellers?> = arrayOfNulls(size)
}
