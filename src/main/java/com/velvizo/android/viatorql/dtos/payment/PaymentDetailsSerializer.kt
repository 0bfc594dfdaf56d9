/*
 * Converts PaymentDetails to and from a structure of four required elements: a nullable payment
 * method, a nullable due date, a Money amount and an RNPL status. The payment-method and status
 * serializers come lazily from PaymentDetails.lazySerializers at indices 0 and 3, while the date
 * and the amount use OffsetDateTimeSerializer and MoneySerializer. Decoding accepts elements in
 * whatever order the decoder reports them, sets one bit per element in a mask, and passes the mask
 * and the values to a PaymentDetails constructor. Encoding always writes all four elements in
 * index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.payment

import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.UnknownFieldException
import unnamed.MoneySerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

internal object PaymentDetailsSerializer :
    GeneratedSerializer<PaymentDetails> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.viatorql.dtos.payment.PaymentDetails",
      this,
      4
  ).apply {
    // All four elements are added as not optional, so a format treats each as required even when
    // its value may be null.
    addElement("paymentMethod", false)
    addElement("paymentDueDate", false)
    addElement("totalAmountDue", false)
    addElement("rnplStatus", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          (PaymentDetails.lazySerializers[0].value as KSerializer<PaymentDetails.PaymentMethod>).nullable,
          OffsetDateTimeSerializer.nullable,
          MoneySerializer,
          PaymentDetails.lazySerializers[3].value as KSerializer<PaymentDetails.RNPLStatus>,
      )

  override fun deserialize(decoder: Decoder): PaymentDetails {
    val descriptor1 = descriptor
    val composite = decoder.beginStructure(descriptor1)
    // bit mask of the elements read
    var seenFields = 0
    var paymentMethod: PaymentDetails.PaymentMethod? = null
    var paymentDueDate: OffsetDateTime? = null
    var totalAmountDue: Money? = null
    var rnplStatus: PaymentDetails.RNPLStatus? = null
    var loop = true
    while (loop) {
      when (val elementIndex = composite.decodeElementIndex(descriptor1)) {
        // -1 marks the end of the structure
        -1 -> loop = false

        0 -> {
          paymentMethod =
              composite.decodeNullableSerializableElement(descriptor1, 0,
                  PaymentDetails.lazySerializers[0].value, paymentMethod
              ) as PaymentDetails.PaymentMethod?
          seenFields = seenFields or 1
        }

        1 -> {
          paymentDueDate =
              composite.decodeNullableSerializableElement(descriptor1, 1,
                  OffsetDateTimeSerializer, paymentDueDate) as OffsetDateTime?
          seenFields = seenFields or 2
        }

        2 -> {
          totalAmountDue =
              composite.decodeSerializableElement(descriptor1, 2, MoneySerializer,
                  totalAmountDue) as Money
          seenFields = seenFields or 4
        }

        3 -> {
          rnplStatus =
              composite.decodeSerializableElement(descriptor1, 3,
                  PaymentDetails.lazySerializers[3].value, rnplStatus
              ) as PaymentDetails.RNPLStatus
          seenFields = seenFields or 8
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor1)
    // Elements absent from the input stay null and leave their bit clear in seenFields.
    return PaymentDetails(seenFields, paymentMethod, paymentDueDate, totalAmountDue, rnplStatus)
  }

  override fun serialize(encoder: Encoder, `value`: PaymentDetails) {
    val descriptor1 = descriptor
    val composite = encoder.beginStructure(descriptor1)
    // encodeNullableSerializableElement handles a null value itself, so the unwrapped serializer
    // from lazySerializers is enough here.
    composite.encodeNullableSerializableElement(descriptor1, 0,
        PaymentDetails.lazySerializers[0].value, value.paymentMethod)
    composite.encodeNullableSerializableElement(descriptor1, 1, OffsetDateTimeSerializer,
        value.paymentDueDate)
    composite.encodeSerializableElement(descriptor1, 2, MoneySerializer, value.totalAmountDue)
    composite.encodeSerializableElement(descriptor1, 3,
        PaymentDetails.lazySerializers[3].value, value.rnplStatus)
    composite.endStructure(descriptor1)
  }
}
