/*
 * Rebuilds a TimedAmendmentOption from a Parcel in a fixed order: the tour option, an int count
 * followed by that many start-time entries, then two ints read as booleans, where any nonzero
 * value means true. No id is read from the parcel.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class TimedAmendmentOptionCreator : Parcelable.Creator<AmendBookingOption.TimedAmendmentOption> {
    override fun createFromParcel(parcel: Parcel): AmendBookingOption.TimedAmendmentOption =
        AmendBookingOption.TimedAmendmentOption(
            tourOption = TourOption.CREATOR.createFromParcel(parcel),
            startTimes = parcel.readInt().let { size -> ArrayList<StartTimeAmendment>(size).apply { repeat(size) { add(StartTimeAmendment.CREATOR.createFromParcel(parcel)) } } },
            isSelectedByDefault = parcel.readInt() != 0,
            isExpanded = parcel.readInt() != 0
        )

    override fun newArray(size: Int): Array<AmendBookingOption.TimedAmendmentOption?> = arrayOfNulls(size)
}
