/*
 * Rebuilds an I25 barcode from a Parcel by passing the single string read from it straight to the
 * constructor.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class I25Creator: Parcelable.Creator<BookingTicket.Barcode.I25> {
    override fun createFromParcel(parcel: Parcel): BookingTicket.Barcode.I25 = BookingTicket.Barcode.I25(parcel.readString())

    override fun newArray(size: Int): Array<BookingTicket.Barcode.I25?> {
        return kotlin.arrayOfNulls<BookingTicket.Barcode.I25>(size)
    }
}
