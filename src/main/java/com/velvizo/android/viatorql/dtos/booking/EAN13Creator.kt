/*
 * Rebuilds an EAN13 barcode from a Parcel that holds only its base64 image string. A null string
 * throws at the !! check.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.EAN13

public class EAN13Creator :
  Parcelable.Creator<EAN13> {
  override fun createFromParcel(parcel: Parcel): EAN13 = EAN13(
    imageBase64 = parcel.readString()!!
  )

  override fun newArray(size: Int): Array<EAN13?> = arrayOfNulls<EAN13?>(size)
}
