/*
 * Rebuilds a Code39 barcode from a Parcel by reading one possibly-null string. It also allocates
 * typed arrays for Parcelable.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

public class Code39Creator : Parcelable.Creator<BookingTicket.Barcode.Code39> {
  public override fun createFromParcel(parcel: Parcel): BookingTicket.Barcode.Code39 =
      BookingTicket.Barcode.Code39(parcel.readString())

  public override fun newArray(size: Int): Array<BookingTicket.Barcode.Code39?> =
      arrayOfNulls<BookingTicket.Barcode.Code39>(size)
}
