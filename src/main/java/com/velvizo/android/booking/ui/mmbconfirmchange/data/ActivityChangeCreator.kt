/*
 * Rebuilds a MmbConfirmChangeType.ActivityChange from a Parcel by reading, in a fixed order, an
 * int count with that many parcelable elements, then a string, an activity type and a booking
 * change input. Any change in the order of these reads shifts every later field.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput

class ActivityChangeCreator : Parcelable.Creator<MmbConfirmChangeType.ActivityChange> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MmbConfirmChangeType.ActivityChange {
        // With a count of 0 the loop never runs and the list stays empty; a negative count makes
        // the ArrayList constructor throw.
        val size = parcel.readInt()
        val list = ArrayList<Any?>(size)
        var index = 0
        while (index != size) {
            // reads one parcelable element into the list and returns the next index
            index = run { list.add(parcel.readParcelable(MmbConfirmChangeType.ActivityChange::class.java.classLoader)); index + 1 }
        }
        return MmbConfirmChangeType.ActivityChange(
            list as List<Nothing>,
            parcel.readString(),
            parcel.readParcelable<MmbConfirmChangeActivityType>(MmbConfirmChangeType.ActivityChange::class.java.classLoader),
            parcel.readParcelable<BookingChangeInput>(MmbConfirmChangeType.ActivityChange::class.java.classLoader),
        )
    }

    override fun newArray(size: Int): Array<MmbConfirmChangeType.ActivityChange?> = arrayOfNulls(size)
}
