/*
 * Rebuilds a CreditCard payment method from a Parcel by reading one string as its last four
 * digits.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class CreditCardCreator : Parcelable.Creator<PaymentDetails.PaymentMethod.CreditCard> {
  /**
   * A null string makes the !! throw NullPointerException.
   */
  override fun createFromParcel(parcel: Parcel): PaymentDetails.PaymentMethod.CreditCard = PaymentDetails.PaymentMethod.CreditCard(lastFourDigits =
      parcel.readString()!!)

  override fun newArray(size: Int): Array<PaymentDetails.PaymentMethod.CreditCard?> = arrayOfNulls<PaymentDetails.PaymentMethod.CreditCard>(size)
}
