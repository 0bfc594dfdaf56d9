/*
 * kotlinx.serialization serializer for HeaderData with two elements, antiReplay and crypto.
 * deserialize reads the elements in whatever order the decoder reports them. It records each one
 * seen as a bit in a mask and passes the mask to the HeaderData constructor with the values.
 * serialize always writes both elements, using the same indices and child serializers that
 * deserialize reads with.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object HeaderDataSerializer : GeneratedSerializer<HeaderData> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.inmobile.sse.models.HeaderData", this, 2).apply {
    // The false argument marks each element as not optional.
    addElement("antiReplay", false)
    addElement("crypto", false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      AntiReplayHeaderDataSerializer,
      CryptoSerializer,
  )

  override fun deserialize(decoder: Decoder): HeaderData {
    // Bit 0x1 is set when antiReplay is read and 0x2 when crypto is read. An input with only
    // crypto gives a mask of 2, and one with both gives 3.
    var input_field: Int = 0
    var antiReplay: AntiReplayData? = null
    var crypto: CryptoData? = null

    val input = decoder.beginStructure(descriptor)
    var input_done = false
    while (!input_done) {
      when (val _index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> input_done = true
        0 -> {
          // The value already read is passed in, so a repeated element is decoded with the earlier
          // result as its old value.
          antiReplay = input.decodeSerializableElement(descriptor, 0, AntiReplayHeaderDataSerializer,
              antiReplay)
          input_field = input_field or 0x1
        }
        1 -> {
          crypto = input.decodeSerializableElement(descriptor, 1, CryptoSerializer, crypto)
          input_field = input_field or 0x2
        }
        else -> throw UnknownFieldException(_index)
      }
    }
    input.endStructure(descriptor)

    // Elements never seen stay null here. The mask tells the constructor which ones were present.
    return HeaderData(input_field, antiReplay, crypto)
  }

  override fun serialize(encoder: Encoder, `value`: HeaderData) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, AntiReplayHeaderDataSerializer, value.antiReplay)
    output.encodeSerializableElement(descriptor, 1, CryptoSerializer, value.crypto)
    output.endStructure(descriptor)
  }
}
