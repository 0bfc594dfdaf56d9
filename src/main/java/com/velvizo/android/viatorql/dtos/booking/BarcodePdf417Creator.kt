/*
 * Rebuilds a PDF417 barcode from a parcel by reading a single string into it, and hands out
 * null-filled arrays of the requested size.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class BarcodePdf417Creator : Parcelable.Creator<BookingTicket.Barcode.PDF417> {
    
    override fun createFromParcel(parcel: Parcel): BookingTicket.Barcode.PDF417 {
        return BookingTicket.Barcode.PDF417(parcel.readString())
    }
    
    override fun newArray(size: Int): Array<BookingTicket.Barcode.PDF417?> {
        return arrayOfNulls(size)
    }
}
