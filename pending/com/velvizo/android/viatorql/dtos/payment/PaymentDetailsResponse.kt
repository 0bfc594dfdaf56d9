package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator
import kotlinx.serialization.Serializable
import unnamed.PaymentDetailsResponseSerializer

@Serializable(with = PaymentDetailsResponseSerializer::class)
data class PaymentDetailsResponse(
  val paymentDetails: PaymentDetails?,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading 0 means nothing follows; 1 means the PaymentDetails fields follow inline, so a
    // reader checks this flag before reading them.
    if (paymentDetails == null) {
      dest.writeInt(0)
      return
    }
    dest.writeInt(1)
    paymentDetails.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField
    @Suppress("unused", "UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<PaymentDetailsResponse> =
        MultiParcelCreator(11) as Parcelable.Creator<PaymentDetailsResponse>
  }
}
