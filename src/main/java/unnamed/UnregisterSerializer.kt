/*
 * Serializes Unregister as a structure with no elements, under the serial name unregister.
 * deserialize accepts only an empty structure: it loops until decodeElementIndex returns -1, which
 * is CompositeDecoder.DECODE_DONE, and throws UnknownFieldException for any other index. serialize
 * opens and closes the structure without writing anything. Every decode returns a new Unregister.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object UnregisterSerializer : GeneratedSerializer<Unregister> {
  /**
   * An element count of 0 means any index other than -1 is unknown to deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("unregister", UnregisterSerializer, 0)

  override fun childSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }

  override fun deserialize(decoder: Decoder): Unregister {
    decoder.beginStructure(descriptor).run {
      loop@ while (true) {
        val index = decodeElementIndex(descriptor)
        when (index) {
          -1 -> break@loop
          else -> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
    }

    return Unregister()

  }

  override fun serialize(encoder: Encoder, value: Unregister) {
    encoder.beginStructure(descriptor).also {
      it.endStructure(descriptor)
    }

  }
}
