package com.velvizo.android.viatorql.dtos.booking

import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.FieldWriter
import unnamed.GeneratedSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.Serializer
import unnamed.SerializerFactories
import unnamed.ShelfType
import unnamed.StringSerializer
import unnamed.ValueEncoder

/**
 * Serializer for BookingShelf.BannerShelf, with elements sectionId (0) through ctaText (4). All
 * three methods below share these index positions.
 */
object BannerShelfSerializer : GeneratedSerializer<BookingShelf.BannerShelf> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingShelf.BannerShelf", this, 5).apply {
    addElement("sectionId", false)
    addElement("id", false)
    addElement("title", false)
    addElement("subtitle", false)
    addElement("ctaText", false)
  }

  /**
   * Indices 0 and 1 reuse BannerShelf.childSerializers. Only ctaText at index 4 is nullable.
   */
  override fun childSerializers(): Array<Serializer<*>> {
    val BannerShelfSerializers = BookingShelf.BannerShelf.childSerializers
    return arrayOf(
    	BannerShelfSerializers[0].value,
    	BannerShelfSerializers[1].value,
    	StringSerializer,
    	StringSerializer,
    	SerializerFactories.nullableSerializer(StringSerializer)
    )
  }

  override fun deserialize(decoder: Decoder): BookingShelf.BannerShelf {
    val descriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val BannerShelfSerializers = BookingShelf.BannerShelf.childSerializers
    // Bits 0–4 mark which elements were read. For example, only title and subtitle gives 0b01100 =
    // 12.
    var bitMask0 = 0
    var decoded0: ShelfType? = null
    var decoded1: ShelfType? = null
    var decoded2: String? = null
    var decoded3: String? = null
    var decoded4: String? = null
    var updated: Boolean = true

    // Reads elements in any order until DECODE_DONE. An index above 4 throws
    // UnknownFieldException.
    loop@ while (updated) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> updated = false
        0 -> {
          decoded0 = composite.decodeSerializableElement(descriptor, index, BannerShelfSerializers[0].value, decoded0)
          bitMask0 = bitMask0 or (1 shl index)
        }
        1 -> {
          decoded1 = composite.decodeSerializableElement(descriptor, index, BannerShelfSerializers[1].value, decoded1)
          bitMask0 = bitMask0 or (1 shl index)
        }
        2 -> {
          // title and subtitle are decoded as non-null strings, unlike ctaText.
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
    return BookingShelf.BannerShelf(
      seen1 = bitMask0,
      sectionId = decoded0,
      id = decoded1,
      title = decoded2,
      subtitle = decoded3,
      ctaText = decoded4,
    )
  }

  override fun serialize(encoder: ValueEncoder, `value`: BookingShelf.BannerShelf) {
    val descriptor = descriptor
    val composite: FieldWriter = encoder.beginStructure(descriptor)
    val Companion = BookingShelf.BannerShelf.Companion
    val BannerShelfSerializers = BookingShelf.BannerShelf.childSerializers
    composite.writeMessage(descriptor, 0, BookingShelf.childSerializers[0].value, `value`.sectionId)
    composite.writeMessage(descriptor, 1, BannerShelfSerializers[1].value, `value`.id)
    composite.writeString(descriptor, 2, `value`.title)
    composite.writeString(descriptor, 3, `value`.subtitle)
    // ctaText may be null, so it goes through writeGroup like the other nullable fields in this
    // package.
    composite.writeGroup(descriptor, 4, StringSerializer, `value`.ctaText)
    composite.finishMessage(descriptor)
  }
}
