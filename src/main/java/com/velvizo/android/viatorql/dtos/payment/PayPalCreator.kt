/*
 * Rebuilds the PayPal singleton from a Parcel.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class PayPalCreator : Parcelable.Creator<PaymentDetails.PaymentMethod.PayPal> {
  override fun createFromParcel(parcel: Parcel): PaymentDetails.PaymentMethod.PayPal {
    // The int is read and dropped so the parcel position moves past it, and the same PayPal object
    // is always returned.
    parcel.readInt()
    return PaymentDetails.PaymentMethod.PayPal
  }

  override fun newArray(size: Int): Array<PaymentDetails.PaymentMethod.PayPal?> = arrayOfNulls<PaymentDetails.PaymentMethod.PayPal>(size)
}
