/*
 * Rebuilds a BookedCredit from a Parcel. A nonzero first int means eligible. A zero second int
 * means there is no issued credit; otherwise IssuedCredit's Parcelize creator reads the rest.
 */
package com.velvizo.android.credits.data.dtos.credits

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class BookedCreditCreator : Parcelable.Creator<BookedCredit> {
    override fun createFromParcel(source: Parcel) = BookedCredit(
        eligibleForIssuance = source.readInt() != 0,
        issuedCredit = if (source.readInt() == 0) null else parcelableCreator<BookedCredit.IssuedCredit>().createFromParcel(source),
    )

    override fun newArray(size: Int): Array<BookedCredit?> = arrayOfNulls(size)
}
