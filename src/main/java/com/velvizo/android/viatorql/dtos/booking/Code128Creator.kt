/*
 * Rebuilds a Code128 barcode from a Parcel by reading one string, which may be null; newArray
 * supplies typed arrays.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class Code128Creator : Parcelable.Creator<BookingTicket.Barcode.Code128> {
    override fun createFromParcel(parcel: Parcel): BookingTicket.Barcode.Code128 =
        BookingTicket.Barcode.Code128(
            parcel.readString()
        )

    override fun newArray(size: Int): Array<BookingTicket.Barcode.Code128?> = arrayOfNulls(size)
}
