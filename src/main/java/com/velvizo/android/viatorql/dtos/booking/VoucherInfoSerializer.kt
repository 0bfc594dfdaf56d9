/*
 * Converts a Content.VoucherInfo to and from a kotlinx.serialization structure with one required
 * element, voucherInfo. That element is handled by BookingVoucherInfoSerializer. deserialize reads
 * the indices the decoder reports until DECODE_DONE and builds a presence mask, which it passes
 * with the value to the VoucherInfo constructor that takes both. serialize writes the one nested
 * element on every call.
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

public object VoucherInfoSerializer :
  GeneratedSerializer<BookingTicketsOrVouchers.Content.VoucherInfo> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers.Content.VoucherInfo", this, 1).apply {
    addElement("voucherInfo", false)
  }

  /**
   * Must stay at index 0 to match the descriptor and both methods.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BookingVoucherInfoSerializer)

  override fun deserialize(decoder: Decoder): BookingTicketsOrVouchers.Content.VoucherInfo {
    val output = decoder.beginStructure(descriptor)
    var shouldDecode = true
    // bit mask of the elements read, handed to the serialization constructor
    var seen = 0
    var voucherInfo: BookingVoucherInfo? = null
    while(shouldDecode) {
      when (val index = output.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // Any earlier voucherInfo is passed as the previous value. Reaching this branch sets the
          // mask to 1.
          voucherInfo = output.decodeSerializableElement(descriptor, 0, BookingVoucherInfoSerializer, voucherInfo) as BookingVoucherInfo?
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    output.endStructure(descriptor)
    // If voucherInfo never appeared, seen is 0 and the value is null when the constructor is
    // called.
    return BookingTicketsOrVouchers.Content.VoucherInfo(seen, voucherInfo)
  }

  override fun serialize(encoder: Encoder, value: BookingTicketsOrVouchers.Content.VoucherInfo) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, BookingVoucherInfoSerializer, value.voucherInfo)
    output.endStructure(descriptor)
  }
}
