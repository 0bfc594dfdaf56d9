/*
 * Rebuilds an IssuedCredit from a Parcel by reading, in fixed order, a Money parcelable, then
 * activeFrom and expiresAt as serialized OffsetDateTime values, then an int where any non-zero
 * value means immediatelyAvailable.
 */
package com.velvizo.android.credits.data.dtos.credits

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.credits.data.dtos.credits.BookedCredit.IssuedCredit
import java.time.OffsetDateTime

class IssuedCreditCreator : Parcelable.Creator<IssuedCredit> {
    override fun createFromParcel(source: Parcel): IssuedCredit = IssuedCredit(
        amount = source.readParcelable<Money?>(IssuedCredit::class.java.classLoader)!!,
        activeFrom = source.readSerializable() as OffsetDateTime,
        expiresAt = source.readSerializable() as OffsetDateTime,
        immediatelyAvailable = (source.readInt() != 0))

    override fun newArray(size: Int): Array<IssuedCredit?> = arrayOfNulls(size)
}
