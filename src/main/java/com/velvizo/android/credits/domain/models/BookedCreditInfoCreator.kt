/*
 * Reads a BookedCreditInfo in the order its writeToParcel uses: an eligibility int, then a
 * presence int. A presence value of 0 yields a null issuedCredit, and anything else hands the rest
 * of the parcel to IssuedCreditInfo.CREATOR.
 */
package com.velvizo.android.credits.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.credits.domain.models.BookedCreditInfo.IssuedCreditInfo

class BookedCreditInfoCreator : Parcelable.Creator<BookedCreditInfo> {
    override fun createFromParcel(source: Parcel): BookedCreditInfo = BookedCreditInfo(
        eligibleForIssuance = source.readInt() != 0,
        issuedCredit = if (source.readInt() == 0) null else IssuedCreditInfo.CREATOR.createFromParcel(source))

    override fun newArray(size: Int): Array<BookedCreditInfo?> = arrayOfNulls(size)
}
