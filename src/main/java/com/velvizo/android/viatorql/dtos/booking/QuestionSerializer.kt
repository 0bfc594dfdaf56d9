/*
 * Converts a BookingTraveller.Question to and from a kotlinx.serialization structure that has a
 * required type and an optional units list. The child serializers are taken from the serializers
 * array on Question: index 0 for type and 1 for units, each read through .value. Those positions
 * must stay aligned with the descriptor. deserialize sets one bit per element it reads and hands
 * the mask and the values to Question's constructor that takes both. serialize leaves units out
 * when it equals an empty list, unless the format asks for defaults.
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

public object QuestionSerializer :
  GeneratedSerializer<BookingTraveller.Question> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTraveller.Question", this, 2).apply {
    addElement("type", false)
    // true marks units as optional. It may be missing from the input, and then bit value 2 stays
    // unset.
    addElement("units", true)
  }

  /**
   * The array order must match the descriptor indices, because decoding looks up the same
   * positions.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    BookingTraveller.Question.serializers[0].value as KSerializer<*>,
    BookingTraveller.Question.serializers[1].value as KSerializer<*>
  )

  override fun deserialize(decoder: Decoder): BookingTraveller.Question {
    val output = decoder.beginStructure(descriptor)
    val serializers = BookingTraveller.Question.serializers
    var shouldDecode = true
    // bit mask of the elements read, handed to the serialization constructor
    var seen = 0
    var type: BookingTraveller.Question.Type? = null
    var units: List<BookingTraveller.Question.Unit>? = null
    while(shouldDecode) {
      when (val index = output.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          type = output.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<*>, type) as BookingTraveller.Question.Type?
          seen = seen or 1
        }
        // Each branch ORs in its own bit. With both elements read the mask is 3; with only type it
        // is 1; with only units it is 2.
        1 -> {
          units = output.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<*>, units) as List<BookingTraveller.Question.Unit>?
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    output.endStructure(descriptor)
    // Example: input that holds only type gives seen 1 and units null. What units becomes is then
    // up to the constructor.
    return BookingTraveller.Question(seen, type, units)
  }

  override fun serialize(encoder: Encoder, value: BookingTraveller.Question) {
    val output = encoder.beginStructure(descriptor)
    val serializers = BookingTraveller.Question.serializers
    output.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Any>, value.type)
    // An empty units list is written only when shouldEncodeElementDefault returns true. A nonempty
    // list is always written.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.units != emptyList<BookingTraveller.Question.Unit>()) output.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<Any>, value.units)
    output.endStructure(descriptor)
  }
}
