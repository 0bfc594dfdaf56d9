/*
 * Converts a CreditCard to and from a structure with one required string element, lastFourDigits.
 * Decoding loops over element indices until the decoder reports the end, records which elements
 * arrived in a bit mask, and passes the mask and the value to a CreditCard constructor that takes
 * both. Encoding writes the single element between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.payment

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

internal object CreditCardSerializer :
    GeneratedSerializer<PaymentDetails.PaymentMethod.CreditCard> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.viatorql.dtos.payment.PaymentDetails.PaymentMethod.CreditCard",
      this, 1
  ).apply {
    // false marks the element as not optional, so formats treat it as required.
    addElement("lastFourDigits", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringValueSerializer)

  override fun deserialize(decoder: Decoder): PaymentDetails.PaymentMethod.CreditCard {
    val descriptor1 = descriptor
    val composite = decoder.beginStructure(descriptor1)
    var lastFourDigits: String? = null
    var loop = true
    // bit mask of the elements read
    var seenFields = 0
    while (loop) {
      when (val elementIndex = composite.decodeElementIndex(descriptor1)) {
        // -1 marks the end of the structure
        -1 -> loop = false

        0 -> {
          lastFourDigits = composite.decodeStringElement(descriptor1, 0)
          // With one element the mask can only be 0 or 1, so assigning 1 has the same effect as
          // or-ing in bit 0.
          seenFields = 1
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor1)
    // If the input never held lastFourDigits, the mask is 0 and lastFourDigits is null.
    return PaymentDetails.PaymentMethod.CreditCard(seenFields, lastFourDigits)
  }

  override fun serialize(encoder: Encoder,
      `value`: PaymentDetails.PaymentMethod.CreditCard) {
    val descriptor1 = descriptor
    val composite = encoder.beginStructure(descriptor1)
    composite.encodeStringElement(descriptor1, 0, value.lastFourDigits)
    composite.endStructure(descriptor1)
  }
}
