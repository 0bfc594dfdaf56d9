/*
 * Rebuilds an Aztec barcode from a Parcel by reading a single string, which may be null; newArray
 * supplies typed arrays.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class AztecCreator : Parcelable.Creator<BookingTicket.Barcode.Aztec> {
    override fun createFromParcel(parcel: Parcel): BookingTicket.Barcode.Aztec =
        BookingTicket.Barcode.Aztec(
            parcel.readString()
        )

    override fun newArray(size: Int): Array<BookingTicket.Barcode.Aztec?> = arrayOfNulls(size)
}
