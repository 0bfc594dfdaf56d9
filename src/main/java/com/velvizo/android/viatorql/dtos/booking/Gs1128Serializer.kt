/*
 * Converts a GS1128 barcode to and from kotlinx.serialization formats as a structure with one
 * non-null string element, imageBase64, at index 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object Gs1128Serializer : GeneratedSerializer<BookingTicket.Barcode.GS1128> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.GS1128", this, 1).apply {
    addElement("imageBase64", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
    	StringSerializer
    )
  }

  override fun deserialize(decoder: Decoder): BookingTicket.Barcode.GS1128 {
    val descriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // bitMask0 ends at 1 when imageBase64 was read and at 0 when the input had no such element.
    // The constructor receives it as seen1 along with decoded0, which may be null.
    var bitMask0 = 0
    var decoded0: String? = null
    var updated: Boolean = true

    loop@ while (updated) {
      // An index other than 0 throws UnknownFieldException and aborts decoding.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> updated = false
        0 -> {
          decoded0 = composite.decodeStringElement(descriptor, index)
          bitMask0 = bitMask0 or (1 shl index)
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return BookingTicket.Barcode.GS1128(
      seen1 = bitMask0,
      imageBase64 = decoded0,
    )
  }

  override fun serialize(encoder: Encoder, `value`: BookingTicket.Barcode.GS1128) {
    val descriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // The value is written with encodeStringElement, so imageBase64 must be non-null, mirroring
    // decodeStringElement on the read side.
    composite.encodeStringElement(descriptor, 0, `value`.imageBase64)
    composite.endStructure(descriptor)
  }
}
