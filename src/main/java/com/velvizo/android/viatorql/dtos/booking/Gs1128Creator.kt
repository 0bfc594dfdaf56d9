/*
 * Rebuilds a GS1128 barcode from a Parcel by reading one string for imageBase64; a null string
 * there throws at the !! check.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

object Gs1128Creator : Parcelable.Creator<BookingTicket.Barcode.GS1128> {
  override fun createFromParcel(parcel: Parcel): BookingTicket.Barcode.GS1128 =
    BookingTicket.Barcode.GS1128(imageBase64 = parcel.readString()!!)

  override fun newArray(size: Int): Array<BookingTicket.Barcode.GS1128?> = arrayOfNulls(size)
}
