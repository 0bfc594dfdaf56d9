/*
 * Wraps an optional PaymentDetails so it can be decoded through PaymentDetailsResponseSerializer
 * and carried in a Parcel with a presence flag in front of it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator
import kotlinx.serialization.Serializable
import unnamed.PaymentDetailsResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PaymentDetailsResponseSerializer::class)
data class PaymentDetailsResponse(
  val paymentDetails: PaymentDetails?,
) : Parcelable {
  // Used by PaymentDetailsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  constructor(seen0: Int, paymentDetails: PaymentDetails?) : this(
    paymentDetails = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, PaymentDetailsResponseSerializer.descriptor); paymentDetails },
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null value writes only 0. Otherwise 1 is written and the details follow inline, without a
    // class name.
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
