/*
 * Rebuilds the GooglePay singleton from a Parcel.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class GooglePayCreator : Parcelable.Creator<PaymentDetails.PaymentMethod.GooglePay> {
  override fun createFromParcel(parcel: Parcel): PaymentDetails.PaymentMethod.GooglePay {
    // The int is read and dropped so the parcel position moves past it, and the same GooglePay
    // object is always returned.
    parcel.readInt()
    return PaymentDetails.PaymentMethod.GooglePay
  }

  override fun newArray(size: Int): Array<PaymentDetails.PaymentMethod.GooglePay?> = arrayOfNulls<PaymentDetails.PaymentMethod.GooglePay>(size)
}
