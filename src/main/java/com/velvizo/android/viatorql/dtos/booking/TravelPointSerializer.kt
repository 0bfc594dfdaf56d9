/*
 * Converts BookingTravelInfo.TravelPoint to and from kotlinx.serialization formats as a
 * seven-element structure. Address, coordinate, the rawInstructions and localAddress strings, and
 * dateTime are nullable and use their own serializers, with dateTime going through
 * OffsetDateTimeSerializer. The instructions list and the point type use serializers from
 * TravelPoint.childSerializers at indices 4 and 6. Decoding gathers elements in any order into
 * locals and a presence mask, then builds the point through the constructor taking seen1, while
 * encoding writes all seven in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import java.time.OffsetDateTime
import unnamed.AddressSerializer
import unnamed.CoordinateSerializer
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

object TravelPointSerializer : GeneratedSerializer<BookingTravelInfo.TravelPoint> {
  /**
   * The seventh element is named type in the serial form but maps to the pointType property in
   * both directions.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint", this, 7).apply {
    addElement("address", false)
    addElement("rawInstructions", false)
    addElement("localAddress", false)
    addElement("coordinate", false)
    addElement("instructions", false)
    addElement("dateTime", false)
    addElement("type", false)
  }

  /**
   * Array positions match descriptor indices. Nullable wrappers mark indices 0, 1, 2, 3 and 5,
   * leaving instructions and the point type as non-null values.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val TravelPointSerializers = BookingTravelInfo.TravelPoint.childSerializers
    return arrayOf(
    	AddressSerializer.nullable,
    	StringSerializer.nullable,
    	StringSerializer.nullable,
    	CoordinateSerializer.nullable,
    	TravelPointSerializers[4].value,
    	OffsetDateTimeSerializer.nullable,
    	TravelPointSerializers[6].value
    )
  }

  override fun deserialize(decoder: Decoder): BookingTravelInfo.TravelPoint {
    val descriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val TravelPointSerializers = BookingTravelInfo.TravelPoint.childSerializers
    // One bit is set per arrived element: a full payload gives 0b1111111 = 127, and one without
    // coordinate and dateTime gives 127 - 8 - 32 = 87.
    var bitMask0 = 0
    var decoded0: Address? = null
    var decoded1: String? = null
    var decoded2: String? = null
    var decoded3: Coordinate? = null
    var decoded4: List<String>? = null
    var decoded5: OffsetDateTime? = null
    var decoded6: BookingTravelInfo.TravelPoint.PointType? = null
    var updated: Boolean = true

    loop@ while (updated) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> updated = false
        0 -> {
          decoded0 = composite.decodeNullableSerializableElement(descriptor, index, AddressSerializer, decoded0)
          bitMask0 = bitMask0 or (1 shl index)
        }
        1 -> {
          decoded1 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, decoded1)
          bitMask0 = bitMask0 or (1 shl index)
        }
        2 -> {
          decoded2 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, decoded2)
          bitMask0 = bitMask0 or (1 shl index)
        }
        3 -> {
          decoded3 = composite.decodeNullableSerializableElement(descriptor, index, CoordinateSerializer, decoded3)
          bitMask0 = bitMask0 or (1 shl index)
        }
        4 -> {
          // The serializer at index 4 of childSerializers decodes the list, and the result is cast
          // to List<String> for the local.
          decoded4 = composite.decodeSerializableElement(descriptor, index, TravelPointSerializers[4].value, decoded4) as List<String>
          bitMask0 = bitMask0 or (1 shl index)
        }
        5 -> {
          // A null element decodes to null without calling OffsetDateTimeSerializer; otherwise
          // that serializer produces the OffsetDateTime.
          decoded5 = composite.decodeNullableSerializableElement(descriptor, index, OffsetDateTimeSerializer, decoded5)
          bitMask0 = bitMask0 or (1 shl index)
        }
        6 -> {
          // This element uses the non-nullable decode path, matching the non-null entry at index 6
          // of childSerializers.
          decoded6 = composite.decodeSerializableElement(descriptor, index, TravelPointSerializers[6].value, decoded6) as BookingTravelInfo.TravelPoint.PointType
          bitMask0 = bitMask0 or (1 shl index)
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return BookingTravelInfo.TravelPoint(
      seen1 = bitMask0,
      address = decoded0,
      rawInstructions = decoded1,
      localAddress = decoded2,
      coordinate = decoded3,
      instructions = decoded4,
      dateTime = decoded5,
      pointType = decoded6,
    )
  }

  override fun serialize(encoder: Encoder, `value`: BookingTravelInfo.TravelPoint) {
    val descriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    val TravelPointSerializers = BookingTravelInfo.TravelPoint.childSerializers
    composite.encodeNullableSerializableElement(descriptor, 0, AddressSerializer, `value`.address)
    composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, `value`.rawInstructions)
    composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, `value`.localAddress)
    composite.encodeNullableSerializableElement(descriptor, 3, CoordinateSerializer, `value`.coordinate)
    composite.encodeSerializableElement(descriptor, 4, TravelPointSerializers[4].value, `value`.instructions)
    composite.encodeNullableSerializableElement(descriptor, 5, OffsetDateTimeSerializer, `value`.dateTime)
    // pointType is written under element index 6, the entry the descriptor names type.
    composite.encodeSerializableElement(descriptor, 6, TravelPointSerializers[6].value, `value`.pointType)
    composite.endStructure(descriptor)
  }
}
