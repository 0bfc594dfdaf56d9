/*
 * Rebuilds a Failed payment state by reading its FailedState through FailedState.CREATOR directly
 * from the same Parcel, with no class name or null marker first.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

public class FailedCreator : Parcelable.Creator<PaymentState.Failed> {
  override fun createFromParcel(parcel: Parcel): PaymentState.Failed =
      PaymentState.Failed(state = PaymentState.FailedState.CREATOR.createFromParcel(parcel))

  override fun newArray(size: Int): Array<PaymentState.Failed?> = arrayOfNulls<PaymentState.Failed>(size)
}
