@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator
import kotlinx.serialization.Serializable
import unnamed.PayNowResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PayNowResponseSerializer::class)
data class PayNowResponse(
  val paymentState: PaymentState
) : Parcelable {
  // Used by PayNowResponseSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  constructor(seen0: Int, paymentState: PaymentState?) : this(
    paymentState = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, PayNowResponseSerializer.descriptor); paymentState!! },
  )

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
    // Element serializers in descriptor order, as PayNowResponseSerializer reads them (it uses 0).
    @JvmField
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<PaymentState>() as KSerializer<Any> },
    )
  }
}
