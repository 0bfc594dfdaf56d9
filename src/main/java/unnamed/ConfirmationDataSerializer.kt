/*
 * Serializes ConfirmationData as three required string elements: type, confirmationId and message.
 * Decoding accepts the elements in any order and sets bit 1, 2 or 4 as each one arrives. It then
 * passes that mask and the values to the constructor. Encoding always writes all three in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ConfirmationDataSerializer : GeneratedSerializer<ConfirmationData> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.inmobile.sse.models.ConfirmationData", this, 3).apply {
        addElement("type", false)
        addElement("confirmationId", false)
        addElement("message", false)
      }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer)

  override fun deserialize(decoder: Decoder): ConfirmationData {
    val dec = decoder.beginStructure(descriptor)
    // Initialize local 'bitField0_' to a value with all bits unset
    var bitField0_: Int = 0
    var type: String? = null
    var confirmationId: String? = null
    var message: String? = null

    while (true) {
      // A repeated element overwrites the earlier value and sets the same bit again. An index
      // outside 0..2 throws UnknownFieldException.
      when (val i = dec.decodeElementIndex(descriptor)) {
        0 -> {
          type = dec.decodeStringElement(descriptor, i)
          bitField0_ = bitField0_ or 1
        }
        1 -> {
          confirmationId = dec.decodeStringElement(descriptor, i)
          bitField0_ = bitField0_ or 2
        }
        2 -> {
          message = dec.decodeStringElement(descriptor, i)
          bitField0_ = bitField0_ or 4
        }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(i)
      }
    }

    // Closes the structure only after DECODE_DONE, once every element has been read.
    dec.endStructure(descriptor)

    // Elements that never arrived are passed as null with their bit unset. For example, reading
    // only type and message gives 1 or 4 = 5.
    return ConfirmationData(bitField0_ = bitField0_, type = type, confirmationId = confirmationId, message = message)
  }

  override fun serialize(encoder: Encoder, value: ConfirmationData) {
    val dec = encoder.beginStructure(descriptor)
    // Writes in index order 0, 1, 2, matching the descriptor.
    dec.encodeStringElement(descriptor, 0, value.type)
    dec.encodeStringElement(descriptor, 1, value.confirmationId)
    dec.encodeStringElement(descriptor, 2, value.message)
    dec.endStructure(descriptor)
  }
}
