/*
 * Rebuilds an S25 barcode from a Parcel by reading one string, which may be null; newArray
 * supplies typed arrays.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class S25Creator : Parcelable.Creator<BookingTicket.Barcode.S25> {
    override fun createFromParcel(parcel: Parcel): BookingTicket.Barcode.S25 =
        BookingTicket.Barcode.S25(
            parcel.readString()
        )

    override fun newArray(size: Int): Array<BookingTicket.Barcode.S25?> = arrayOfNulls(size)
}
