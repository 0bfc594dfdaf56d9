/*
 * Rebuilds an AmendBookingQuotation.Payment from a Parcel.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation.Payment

public class PaymentCreator :
  Parcelable.Creator<Payment> {
  /**
   * An int flag comes before paymentMethod. A 0 means null, and no name follows. Nonzero means an
   * enum name follows, which valueOf resolves. paymentReference is read last.
   */
  override fun createFromParcel(parcel: Parcel): Payment = Payment(
    paymentMethod = (takeIf { parcel.readInt() != 0 }?.run { PaymentMethod.valueOf(parcel.readString()!!) }),
    paymentReference = parcel.readString()!!
  )

  override fun newArray(size: Int): Array<Payment?> = arrayOfNulls<Payment?>(size)
}
