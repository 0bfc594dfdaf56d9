/*
 * Converts AmendBookingQuotation.Payment to and from kotlinx.serialization formats as a
 * two-element structure: a nullable payment method and a required reference string. deserialize
 * gathers elements in the order the decoder reports, records each one in bitMask0, and then builds
 * Payment from the mask and both locals. The payment method serializer comes from entry 0 of
 * Payment's own childSerializers in both directions. serialize writes index 0 and then index 1.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object PaymentSerializer : GeneratedSerializer<AmendBookingQuotation.Payment> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation.Payment",
      this, 2).apply {
    // Index 0 is the method and index 1 is the reference. Both are marked non-optional.
    addElement("paymentMethod", false)
    addElement("paymentReference", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Entry 0 is unwrapped with .value and made nullable, because the method field may be null.
    val _childSerializers = AmendBookingQuotation.Payment.childSerializers
    return arrayOf(
        (_childSerializers[0].value as KSerializer<Any>).nullable,
        StringSerializer
    )
  }

  public override fun deserialize(decoder: Decoder): AmendBookingQuotation.Payment {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val _childSerializers = AmendBookingQuotation.Payment.childSerializers
    var bitMask0 = 0
    // Both locals start null. Only the mask shows whether an element was actually present.
    var paymentMethod: PaymentMethod? = null
    var paymentReference: String? = null
    var decoding = true
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // The method decodes through the untyped shared serializer. The result is cast to
          // PaymentMethod?, so a null method is allowed.
          paymentMethod = composite.decodeNullableSerializableElement(descriptor, 0,
              _childSerializers[0].value as KSerializer<Any>, paymentMethod) as PaymentMethod?
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          // The reference uses the non-null string call and sets bit 1. With both elements
          // present, the mask is 3.
          paymentReference = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // The mask and locals are passed to the constructor in descriptor order.
    return AmendBookingQuotation.Payment(bitMask0, paymentMethod, paymentReference)
  }

  public override fun serialize(encoder: Encoder, `value`: AmendBookingQuotation.Payment): Unit {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // The serializer is taken straight from Payment.childSerializers rather than a cached local.
    // It is the same entry 0 that deserialize uses.
    composite.encodeNullableSerializableElement(descriptor, 0,
        AmendBookingQuotation.Payment.childSerializers[0].value as KSerializer<Any>,
        value.paymentMethod)
    // The reference is written with the non-null string call.
    composite.encodeStringElement(descriptor, 1, value.paymentReference)
    composite.endStructure(descriptor)
  }
}
