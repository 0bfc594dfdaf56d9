/*
 * Rebuilds an RNPLStatus from a Parcel by reading its constant name and looking it up with
 * valueOf, which throws IllegalArgumentException for an unknown name.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class RNPLStatusCreator : Parcelable.Creator<PaymentDetails.RNPLStatus> {
  override fun createFromParcel(parcel: Parcel): PaymentDetails.RNPLStatus =
      PaymentDetails.RNPLStatus.valueOf(parcel.readString()!!)

  override fun newArray(size: Int): Array<PaymentDetails.RNPLStatus?> = arrayOfNulls<PaymentDetails.RNPLStatus>(size)
}
