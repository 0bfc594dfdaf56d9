/*
 * Rebuilds an AmendBookingQuotation.Rnpl from a Parcel. It reads a serialized OffsetDateTime for
 * paymentDate, which throws if null, then an int where any nonzero value makes payNowRequired
 * true.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

public class RnplCreator :
    Parcelable.Creator<AmendBookingQuotation.Rnpl> {
    override fun createFromParcel(parcel: Parcel): AmendBookingQuotation.Rnpl = AmendBookingQuotation.Rnpl(
        paymentDate = (parcel.readSerializable() as java.time.OffsetDateTime),
        payNowRequired = (parcel.readInt() != 0)
    )

    override fun newArray(size: Int): Array<AmendBookingQuotation.Rnpl?> = arrayOfNulls<AmendBookingQuotation.Rnpl?>(size)
}
