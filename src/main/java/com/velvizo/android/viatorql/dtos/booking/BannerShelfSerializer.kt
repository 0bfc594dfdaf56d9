/*
 * Converts BookingShelf.BannerShelf to and from kotlinx.serialization formats as a five-element
 * structure: sectionId, id, title, subtitle and ctaText. The two ShelfType elements use
 * serializers taken from childSerializers lists, the two non-null strings are read and written as
 * plain strings, and ctaText alone may be null. Decoding collects the elements that arrive into
 * locals plus a presence mask, then builds the shelf through its constructor taking seen1.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import unnamed.ShelfType
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object BannerShelfSerializer : GeneratedSerializer<BookingShelf.BannerShelf> {
  /**
   * Indices 0 to 4 fixed here must stay in step with the when branches in deserialize and the
   * encode calls in serialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingShelf.BannerShelf", this, 5).apply {
    addElement("sectionId", false)
    addElement("id", false)
    addElement("title", false)
    addElement("subtitle", false)
    addElement("ctaText", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val BannerShelfSerializers = BookingShelf.BannerShelf.childSerializers
    return arrayOf(
    	BannerShelfSerializers[0].value,
    	BannerShelfSerializers[1].value,
    	StringSerializer,
    	StringSerializer,
    	StringSerializer.nullable
    )
  }

  override fun deserialize(decoder: Decoder): BookingShelf.BannerShelf {
    val descriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val BannerShelfSerializers = BookingShelf.BannerShelf.childSerializers
    // One bit per element index: all five present gives 0b11111 = 31, and a payload lacking
    // ctaText gives 15.
    var bitMask0 = 0
    var decoded0: ShelfType? = null
    var decoded1: ShelfType? = null
    var decoded2: String? = null
    var decoded3: String? = null
    var decoded4: String? = null
    var updated: Boolean = true

    loop@ while (updated) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> updated = false
        0 -> {
          decoded0 = composite.decodeSerializableElement(descriptor, index, BannerShelfSerializers[0].value, decoded0) as ShelfType?
          bitMask0 = bitMask0 or (1 shl index)
        }
        1 -> {
          decoded1 = composite.decodeSerializableElement(descriptor, index, BannerShelfSerializers[1].value, decoded1) as ShelfType?
          bitMask0 = bitMask0 or (1 shl index)
        }
        2 -> {
          // decodeStringElement yields a non-null String, so title and subtitle cannot decode as
          // null, while ctaText at index 4 goes through the nullable path.
          decoded2 = composite.decodeStringElement(descriptor, index)
          bitMask0 = bitMask0 or (1 shl index)
        }
        3 -> {
          decoded3 = composite.decodeStringElement(descriptor, index)
          bitMask0 = bitMask0 or (1 shl index)
        }
        4 -> {
          decoded4 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, decoded4)
          bitMask0 = bitMask0 or (1 shl index)
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // decoded0 becomes sectionId and decoded1 becomes id, mirroring indices 0 and 1 in the
    // descriptor.
    return BookingShelf.BannerShelf(
      seen1 = bitMask0,
      sectionId = decoded0,
      id = decoded1,
      title = decoded2,
      subtitle = decoded3,
      ctaText = decoded4,
    )
  }

  override fun serialize(encoder: Encoder, `value`: BookingShelf.BannerShelf) {
    val descriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    val Companion = BookingShelf.BannerShelf.Companion
    val BannerShelfSerializers = BookingShelf.BannerShelf.childSerializers
    // Element 0 is written from the shelfId property, using the serializer at index 0 of
    // BookingShelf's childSerializers rather than the BannerShelf list used on the read side.
    composite.encodeSerializableElement(descriptor, 0, BookingShelf.childSerializers[0].value, `value`.shelfId)
    composite.encodeSerializableElement(descriptor, 1, BannerShelfSerializers[1].value, `value`.id)
    composite.encodeStringElement(descriptor, 2, `value`.title)
    composite.encodeStringElement(descriptor, 3, `value`.subtitle)
    composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, `value`.ctaText)
    composite.endStructure(descriptor)
  }
}
