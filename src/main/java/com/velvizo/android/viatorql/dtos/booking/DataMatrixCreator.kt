/*
 * Rebuilds a DataMatrix barcode from a Parcel that holds only its base64 image string. A null
 * string throws at the !! check.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.DataMatrix

public class DataMatrixCreator :
  Parcelable.Creator<DataMatrix> {
  override fun createFromParcel(parcel: Parcel): DataMatrix = DataMatrix(
    imageBase64 = parcel.readString()!!
  )

  override fun newArray(size: Int): Array<DataMatrix?> = arrayOfNulls<DataMatrix?>(size)
}
