/*
 * Converts AmendTravellersEligibility to and from kotlinx.serialization formats as a two-element
 * structure, with type at index 0 and errorType at index 1, both nullable. Both directions fetch
 * the element serializers from the class's childSerializers list instead of naming them here.
 * Every read and write sits between beginStructure and endStructure on the same descriptor.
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
import kotlinx.serialization.builtins.nullable

object AmendTravellersEligibilitySerializer : GeneratedSerializer<BookingTravellersDetail.AmendTravellersEligibility> {
  /**
   * The element names and indices here must match the encode calls in serialize and the when
   * branches in deserialize; the false argument marks each element as not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail.AmendTravellersEligibility", this, 2).apply {
    addElement("type", false)
    addElement("errorType", false)
  }

  /**
   * Both child serializers are wrapped in nullable because either field may hold null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val AmendTravellersEligibilitySerializers = BookingTravellersDetail.AmendTravellersEligibility.childSerializers
    return arrayOf(
    	AmendTravellersEligibilitySerializers[0].value.nullable,
    	AmendTravellersEligibilitySerializers[1].value.nullable
    )
  }

  override fun deserialize(decoder: Decoder): BookingTravellersDetail.AmendTravellersEligibility {
    val descriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val AmendTravellersEligibilitySerializers = BookingTravellersDetail.AmendTravellersEligibility.childSerializers
    // bitMask0 records which indices arrived, one bit per index: only type gives 1, only errorType
    // gives 2, and both give 3. It is passed to the constructor as seen1.
    var bitMask0 = 0
    var decoded0: AmendBookingTravellersEligibilityType? = null
    var decoded1: AmendBookingTravellersErrorType? = null
    var updated: Boolean = true

    loop@ while (updated) {
      // Indices come in whatever order the format supplies them, so the loop runs until
      // DECODE_DONE; any index above 1 throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> updated = false
        0 -> {
          decoded0 = composite.decodeNullableSerializableElement(descriptor, index, AmendTravellersEligibilitySerializers[0].value, decoded0) as AmendBookingTravellersEligibilityType?
          bitMask0 = bitMask0 or (1 shl index)
        }
        1 -> {
          decoded1 = composite.decodeNullableSerializableElement(descriptor, index, AmendTravellersEligibilitySerializers[1].value, decoded1) as AmendBookingTravellersErrorType?
          bitMask0 = bitMask0 or (1 shl index)
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return BookingTravellersDetail.AmendTravellersEligibility(
      seen1 = bitMask0,
      type = decoded0,
      errorType = decoded1,
    )
  }

  override fun serialize(encoder: Encoder, `value`: BookingTravellersDetail.AmendTravellersEligibility) {
    val descriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    val AmendTravellersEligibilitySerializers = BookingTravellersDetail.AmendTravellersEligibility.childSerializers
    composite.encodeNullableSerializableElement(descriptor, 0, AmendTravellersEligibilitySerializers[0].value, `value`.type)
    composite.encodeNullableSerializableElement(descriptor, 1, AmendTravellersEligibilitySerializers[1].value, `value`.errorType)
    composite.endStructure(descriptor)
  }
}
