package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator
import kotlinx.serialization.Serializable
import unnamed.PayNowResponseSerializer

@Serializable(with = PayNowResponseSerializer::class)
data class PayNowResponse(
  val paymentState: PaymentState
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeParcelable stores the class name before the fields, so the reader must resolve the
    // PaymentState class through a class loader.
    dest.writeParcelable(paymentState, flags)
  }

  companion object {
    @JvmField
    @Suppress("unused", "UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<PayNowResponse> =
        MultiParcelCreator(7) as Parcelable.Creator<PayNowResponse>
  }
}
