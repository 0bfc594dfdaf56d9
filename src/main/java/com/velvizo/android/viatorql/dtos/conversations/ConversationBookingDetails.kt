/*
 * Holds the booking shown alongside a conversation and converts it to and from serialized form
 * through ConversationBookingDetailsSerializer. Decoding ends in the seen0 constructor, which
 * builds the object only after all five elements have been read. Its mask 0x1f sets bits 0 to 4,
 * so the nullable elements must be present too. For example, seen0 = 0x0f means element 4 is
 * missing, 0x0f and 0x1f gives 0x0f, and decoding throws. Encoding goes through write$Self.
 * Element indexes 0 to 4 must keep the same order in the constructor, the lazy serializer array
 * and write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import com.velvizo.android.common.Media
import kotlinx.serialization.Serializable
import unnamed.DepartureDateTime2 as DepartureDateTime
import unnamed.DepartureDateTimeSerializer
import unnamed.ConversationBookingDetailsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Keep
@Serializable(with = ConversationBookingDetailsSerializer::class)
data class ConversationBookingDetails(

  val bookingId: String?,

  val bookingTitle: String?,

  val bookingImage: List<Media.PhotoSize>,

  val travellerCount: Int,

  @Serializable(with = DepartureDateTimeSerializer::class)
  val departureDateTime: DepartureDateTime?
)
{
  // Used by ConversationBookingDetailsSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
  constructor(seen0: Int, bookingId: String?, bookingTitle: String?, bookingImage: List<*>?, travellerCount: Int?, departureDateTime: DepartureDateTime?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
    bookingId = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ConversationBookingDetailsSerializer.descriptor); bookingId },
    bookingTitle = bookingTitle,
    bookingImage = bookingImage as List<Media.PhotoSize>,
    travellerCount = travellerCount!!,
    departureDateTime = departureDateTime,
  )

  /**
   * With PUBLICATION laziness, several threads may compute a serializer at the same time, but only
   * one value is kept. Element 4 is taken from the serializer class instead of being looked up by
   * type.
   */
  companion object {
    // Element serializers in descriptor order, as ConversationBookingDetailsSerializer reads them (it uses 2).
    @JvmField
    val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Media.PhotoSize>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { ConversationBookingDetailsSerializer.childSerializers()[4] as KSerializer<Any> },
    )
    // Used by ConversationBookingDetailsSerializer.serialize: writes the elements in descriptor order; an optional one that
    // equals its default is left out unless the format encodes defaults.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `write$Self`(self: ConversationBookingDetails, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      // The indexes into this array follow the descriptor's element order. Entry 3 is never read,
      // because travellerCount is written as a primitive.
      val serializers = ConversationBookingDetailsSerializer.childSerializers()
      output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.bookingId)
      output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.bookingTitle)
      // bookingImage is non-null, so it uses the plain element call with no null handling. An
      // empty list is still written as an element.
      output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.bookingImage)
      // The Int is written directly, without the boxing a serializer call would need.
      output.encodeIntElement(serialDesc, 3, self.travellerCount)
      // If departureDateTime is null, the nullable call passes the null to the format instead of
      // calling serializer 4.
      output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.departureDateTime)
    }
  }
}
