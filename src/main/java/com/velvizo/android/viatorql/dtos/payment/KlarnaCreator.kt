/*
 * Rebuilds the Klarna singleton from a Parcel.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class KlarnaCreator : Parcelable.Creator<PaymentDetails.PaymentMethod.Klarna> {
  override fun createFromParcel(parcel: Parcel): PaymentDetails.PaymentMethod.Klarna {
    // The int is read and dropped so the parcel position moves past it, and the same Klarna object
    // is always returned.
    parcel.readInt()
    return PaymentDetails.PaymentMethod.Klarna
  }

  override fun newArray(size: Int): Array<PaymentDetails.PaymentMethod.Klarna?> = arrayOfNulls<PaymentDetails.PaymentMethod.Klarna>(size)
}
