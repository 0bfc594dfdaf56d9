/*
 * Converts BookingTicketsOrVouchers to and from kotlinx.serialization formats as an eleven-element
 * structure. The descriptor fixes each index. deserialize reads reported indices in any order into
 * locals, sets bit i of bitMask0 for each element seen, and passes the mask with all locals to the
 * class constructor. serialize writes the eleven elements strictly by index. Strings and booleans
 * use the primitive element calls. Photo, date-time and zone use their own serializers, and
 * content uses entry 7 of the class's childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.Media
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.common.serializers.ZoneIdSerializer
import com.velvizo.android.common.PhotoSerializer
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object BookingTicketsOrVouchersSerializer : GeneratedSerializer<BookingTicketsOrVouchers> {
  /**
   * Declaration order defines indices 0 to 10. All eleven are marked non-optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers",
      this, 11).apply {
    addElement("productName", false)
    addElement("productPhoto", false)
    addElement("destinationPhotoUrl", false)
    addElement("tourGradeName", false)
    addElement("tourGradeCode", false)
    addElement("bookingDateTime", false)
    addElement("bookingTimeZone", false)
    addElement("content", false)
    addElement("isTicketPerTraveller", false)
    addElement("displayDateOnly", false)
    addElement("isCompanionTraveller", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Only content, at index 7, takes its serializer from the class's own childSerializers. It is
    // unwrapped with .value and cast.
    val _childSerializers = BookingTicketsOrVouchers.childSerializers
    return arrayOf(
        StringSerializer,
        PhotoSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        OffsetDateTimeSerializer,
        ZoneIdSerializer,
        _childSerializers[7].value as KSerializer<Any?>,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer
    )
  }

  public override fun deserialize(decoder: Decoder): BookingTicketsOrVouchers {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val _childSerializers = BookingTicketsOrVouchers.childSerializers
    var bitMask0 = 0
    // Object-typed locals start as null until their element is read.
    var productName: String? = null
    var productPhoto: Media.Photo? = null
    var destinationPhotoUrl: String? = null
    var tourGradeName: String? = null
    var tourGradeCode: String? = null
    var bookingDateTime: OffsetDateTime? = null
    var bookingTimeZone: ZoneId? = null
    var content: BookingTicketsOrVouchers.Content? = null
    // Boolean locals start false because they are primitives. Bits 8 to 10 of bitMask0 are what
    // tell a decoded false apart from an absent element.
    var isTicketPerTraveller = false
    var displayDateOnly = false
    var isCompanionTraveller = false
    var decoding = true
    while (decoding) {
      // A return of -1 means the structure is exhausted. Any index outside 0 to 10 falls through
      // to UnknownFieldException.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // productName is a non-null string, so it uses decodeStringElement. The nullable strings
          // at 2 to 4 go through StringSerializer with nullable decoding instead.
          productName = composite.decodeStringElement(descriptor, 0)
          // When every element is present, bits 0 to 10 are set and the mask equals 2047.
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          productPhoto = composite.decodeSerializableElement(descriptor, 1, PhotoSerializer,
              productPhoto)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          destinationPhotoUrl =
              composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer,
              destinationPhotoUrl)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          tourGradeName = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
              tourGradeName)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          tourGradeCode =
              composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer,
              tourGradeCode)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          // Date-time and zone are read with the serializers imported from the common serializers
          // package. The current local is passed as the previous value.
          bookingDateTime =
              composite.decodeSerializableElement(descriptor, 5, OffsetDateTimeSerializer,
              bookingDateTime)
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          bookingTimeZone =
              composite.decodeSerializableElement(descriptor, 6, ZoneIdSerializer, bookingTimeZone)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        7 -> {
          // The content serializer works on Any?, so its result is cast back to Content.
          content =
              composite.decodeSerializableElement(descriptor, 7, _childSerializers[7].value as KSerializer<Any?>,
              content) as BookingTicketsOrVouchers.Content
          bitMask0 = bitMask0 or (1 shl 7)
        }
        8 -> {
          isTicketPerTraveller = composite.decodeBooleanElement(descriptor, 8)
          bitMask0 = bitMask0 or (1 shl 8)
        }
        9 -> {
          displayDateOnly = composite.decodeBooleanElement(descriptor, 9)
          bitMask0 = bitMask0 or (1 shl 9)
        }
        10 -> {
          isCompanionTraveller = composite.decodeBooleanElement(descriptor, 10)
          bitMask0 = bitMask0 or (1 shl 10)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Constructor arguments follow descriptor order, with the mask first.
    return BookingTicketsOrVouchers(bitMask0, productName, productPhoto, destinationPhotoUrl,
        tourGradeName, tourGradeCode, bookingDateTime, bookingTimeZone, content,
        isTicketPerTraveller, displayDateOnly, isCompanionTraveller)
  }

  public override fun serialize(encoder: Encoder, `value`: BookingTicketsOrVouchers): Unit {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val _childSerializers = BookingTicketsOrVouchers.childSerializers
    // Writes run in index order 0 to 10. Only indices 2 to 4 use nullable encoding, so a null URL,
    // grade name or grade code is written as null rather than skipped.
    composite.encodeStringElement(descriptor, 0, value.productName)
    composite.encodeSerializableElement(descriptor, 1, PhotoSerializer, value.productPhoto)
    composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.destinationPhotoUrl)
    composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.tourGradeName)
    composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.tourGradeCode)
    composite.encodeSerializableElement(descriptor, 5, OffsetDateTimeSerializer, value.bookingDateTime)
    composite.encodeSerializableElement(descriptor, 6, ZoneIdSerializer, value.bookingTimeZone)
    // This uses the same childSerializers entry as deserialize, so content is read and written by
    // the same serializer.
    composite.encodeSerializableElement(descriptor, 7, _childSerializers[7].value as KSerializer<Any?>,
        value.content)
    composite.encodeBooleanElement(descriptor, 8, value.isTicketPerTraveller)
    composite.encodeBooleanElement(descriptor, 9, value.displayDateOnly)
    composite.encodeBooleanElement(descriptor, 10, value.isCompanionTraveller)
    composite.endStructure(descriptor)
  }
}
