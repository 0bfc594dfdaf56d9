/*
 * Serializes TransactionData as a structure with one required string element, transactionId, under
 * the descriptor name of the LogResponse Data model. Decoding reads element indices until the
 * decoder returns -1, stores the string, and rejects any other index with UnknownFieldException.
 * Encoding writes the single element. childSerializers gives the string serializer for that
 * element, and there are no type parameters.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object LogResponseDataSerializer : GeneratedSerializer<TransactionData> {
  /**
   * The 1 is the element count, and addElement marks transactionId as not optional, which the
   * missing-field check in deserialize relies on.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.LogResponse.Data", this, 1)
    .apply {
      addElement("transactionId", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): TransactionData {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var input = true
    // Bit mask of the elements read; the data constructor reports missing required fields from it
    var seen = 0

    var field_transactionId: String? = null

    // Elements may arrive in any order; if transactionId repeats, the last value read is kept.
    while (input) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          input = false
        }
        0 -> {
          field_transactionId = composite.decodeStringElement(descriptor, 0)
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // If transactionId never appeared, seen stays 0 and MissingFieldException is thrown.
    return TransactionData(kotlin.run { if (seen != 1) throwMissingFieldException(seen, 1, descriptor); field_transactionId!! })
  }

  override fun serialize(encoder: Encoder, `value`: TransactionData) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // transactionId is written unconditionally, with no check against a default.
    composite.encodeStringElement(descriptor, 0, value.transactionId)
    composite.endStructure(descriptor)
  }
}
