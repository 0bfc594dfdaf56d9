package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.GeneratedSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.Serializer
import unnamed.ValueEncoder

public object QuestionSerializer :
  GeneratedSerializer<BookingTraveller.Question> {
  /**
   * Indices follow this order: 0 is "type" (required) and 1 is "units" (optional). The serializers
   * array is indexed the same way, so reordering either breaks decoding.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTraveller.Question", this, 2).apply {
    addElement("type", false)
    addElement("units", true)
  }

  override fun childSerializers(): Array<Serializer<*>> = arrayOf(
    BookingTraveller.Question.serializers[0].value as Serializer<*>,
    BookingTraveller.Question.serializers[1].value as Serializer<*>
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
          type = output.decodeSerializableElement(descriptor, 0, serializers[0].value as Serializer<*>, type) as BookingTraveller.Question.Type?
          seen = seen or 1
        }
        1 -> {
          units = output.decodeSerializableElement(descriptor, 1, serializers[1].value as Serializer<*>, units) as List<BookingTraveller.Question.Unit>?
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    output.endStructure(descriptor)
    // Bit 1 marks type and bit 2 marks units. Input holding only type gives 1, both gives 3. Since
    // units is optional, 1 is an accepted mask.
    return BookingTraveller.Question(seen, type, units)
  }

  override fun serialize(encoder: ValueEncoder, value: BookingTraveller.Question) {
    val output = encoder.beginStructure(descriptor)
    val serializers = BookingTraveller.Question.serializers
    output.writeMessage(descriptor, 0, serializers[0].value as Serializer<*>, value.type)
    // units is written only when hasField(descriptor) is true or the list is not empty. Otherwise
    // an empty list is left out.
    if (output.hasField(descriptor) || value.units != emptyList<BookingTraveller.Question.Unit>()) output.writeMessage(descriptor, 1, serializers[1].value as Serializer<*>, value.units)
    output.finishMessage(descriptor)
  }
}
