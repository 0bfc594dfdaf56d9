/*
 * Converts a Code39 barcode to and from kotlinx.serialization formats as a one-element structure
 * holding imageBase64. deserialize reads until the decoder reports -1, sets bit 0 when the string
 * arrives, and passes the mask and string to the constructor. serialize writes that single string
 * element.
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

public object Code39Serializer : GeneratedSerializer<BookingTicket.Barcode.Code39> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.Code39",
      this, 1).apply {
    // Index 0 is the only element. It is marked non-optional.
    addElement("imageBase64", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      )

  public override fun deserialize(decoder: Decoder): BookingTicket.Barcode.Code39 {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var imageBase64: String? = null
    var decoding = true
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // The string is read with the primitive string call. Repeated index 0 entries simply
          // overwrite the local.
          imageBase64 = composite.decodeStringElement(descriptor, 0)
          // If imageBase64 was read, the mask is 1. If it never appeared, the mask stays 0 and the
          // local stays null.
          bitMask0 = bitMask0 or (1 shl 0)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // The mask goes to the constructor alongside the possibly-null string.
    return BookingTicket.Barcode.Code39(bitMask0, imageBase64)
  }

  public override fun serialize(encoder: Encoder, `value`: BookingTicket.Barcode.Code39): Unit {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // The value is written with the non-null string call.
    composite.encodeStringElement(descriptor, 0, value.imageBase64)
    composite.endStructure(descriptor)
  }
}
