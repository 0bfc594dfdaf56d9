/*
 * Rebuilds the Other payment-method singleton from a Parcel.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class OtherPaymentMethodCreator : Parcelable.Creator<PaymentDetails.PaymentMethod.Other> {
  override fun createFromParcel(parcel: Parcel): PaymentDetails.PaymentMethod.Other {
    // The int is read and dropped so the parcel position moves past it, and the same Other object
    // is always returned.
    parcel.readInt()
    return PaymentDetails.PaymentMethod.Other
  }

  override fun newArray(size: Int): Array<PaymentDetails.PaymentMethod.Other?> = arrayOfNulls<PaymentDetails.PaymentMethod.Other>(size)
}
