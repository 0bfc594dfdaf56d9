/*
 * Rebuilds the ApplePay singleton from a Parcel.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class ApplePayCreator : Parcelable.Creator<PaymentDetails.PaymentMethod.ApplePay> {
  override fun createFromParcel(parcel: Parcel): PaymentDetails.PaymentMethod.ApplePay {
    // The int is read and dropped so the parcel position moves past it, and the same ApplePay
    // object is always returned.
    parcel.readInt()
    return PaymentDetails.PaymentMethod.ApplePay
  }

  override fun newArray(size: Int): Array<PaymentDetails.PaymentMethod.ApplePay?> = arrayOfNulls<PaymentDetails.PaymentMethod.ApplePay>(size)
}
