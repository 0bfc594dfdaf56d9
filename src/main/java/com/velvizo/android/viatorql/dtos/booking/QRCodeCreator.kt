/*
 * Rebuilds a QR code barcode from a Parcel holding one possibly-null string, which is passed
 * straight to the constructor.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class QRCodeCreator : Parcelable.Creator<BookingTicket.Barcode.QRCode> {
    override fun createFromParcel(source: Parcel): BookingTicket.Barcode.QRCode {
        return BookingTicket.Barcode.QRCode(
            source.readString()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingTicket.Barcode.QRCode>(size)
}
