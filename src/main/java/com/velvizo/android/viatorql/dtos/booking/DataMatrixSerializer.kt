/*
 * Converts a DataMatrix barcode to and from a kotlinx.serialization structure that has one
 * required element, imageBase64. deserialize reads the element indices the decoder reports until
 * DECODE_DONE and notes whether the image appeared. It then passes that mask and the value to the
 * DataMatrix constructor that takes both. serialize writes the single string element on every
 * call, and the descriptor fixes index 0 for both directions.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object DataMatrixSerializer :
  GeneratedSerializer<BookingTicket.Barcode.DataMatrix> {
  /**
   * Index 0 is imageBase64, marked as not optional. It matches the 0 branch in deserialize and the
   * index used in serialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.DataMatrix", this, 1).apply {
    addElement("imageBase64", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): BookingTicket.Barcode.DataMatrix {
    val output = decoder.beginStructure(descriptor)
    var shouldDecode = true
    // bit mask of the elements read, handed to the serialization constructor
    var seen = 0
    var imageBase64: String? = null
    while(shouldDecode) {
      // Any index other than 0 or DECODE_DONE throws UnknownFieldException; it is never skipped.
      when (val index = output.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          imageBase64 = output.decodeStringElement(descriptor, 0)
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    output.endStructure(descriptor)
    // If the image never appeared, seen stays 0 and imageBase64 is null. The constructor receives
    // both values as they are.
    return BookingTicket.Barcode.DataMatrix(seen, imageBase64)
  }

  override fun serialize(encoder: Encoder, value: BookingTicket.Barcode.DataMatrix) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.imageBase64)
    output.endStructure(descriptor)
  }
}
