/*
 * Rebuilds PaymentDetails from a Parcel, reading paymentMethod, paymentDueDate, totalAmountDue and
 * rnplStatus in that fixed order, so the parcel must have been written in the same order.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.OffsetDateTime

public class PaymentDetailsCreator : Parcelable.Creator<PaymentDetails> {
  override fun createFromParcel(parcel: Parcel): PaymentDetails = PaymentDetails(paymentMethod =
      parcel.readParcelable(PaymentDetails::class.java.classLoader), paymentDueDate =
      parcel.readSerializable() as OffsetDateTime?, totalAmountDue =
      parcel.readParcelable<Money>(PaymentDetails::class.java.classLoader)!!, rnplStatus =
      PaymentDetails.RNPLStatus.CREATOR.createFromParcel(parcel))

  override fun newArray(size: Int): Array<PaymentDetails?> = arrayOfNulls<PaymentDetails>(size)
}
