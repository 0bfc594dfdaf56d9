/*
 * Rebuilds an IssuedCreditInfo from a Parcel in the order IssuedCreditInfo.writeToParcel writes: a
 * Money parcelable, then activeFrom and expiresAt as serialized OffsetDateTime values, then an int
 * where any non-zero value means immediatelyAvailable.
 */
package com.velvizo.android.credits.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.credits.domain.models.BookedCreditInfo.IssuedCreditInfo
import java.time.OffsetDateTime

class IssuedCreditInfoCreator : Parcelable.Creator<IssuedCreditInfo> {
    override fun createFromParcel(source: Parcel): IssuedCreditInfo = IssuedCreditInfo(
        amount = source.readParcelable<Money?>(IssuedCreditInfo::class.java.classLoader)!!,
        activeFrom = source.readSerializable() as OffsetDateTime,
        expiresAt = source.readSerializable() as OffsetDateTime,
        immediatelyAvailable = (source.readInt() != 0))

    override fun newArray(size: Int): Array<IssuedCreditInfo?> = arrayOfNulls(size)
}
