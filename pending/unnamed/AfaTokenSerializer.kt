/*
 * A kotlinx.serialization serializer for AfaTokenApplication under the serial name "afa_token",
 * with one required element, "data", handled by AfaTokenDataSerializer. Decoding loops over
 * element indexes until DECODE_DONE and records which elements appeared in a bit mask. It then
 * passes that mask with the value to the AfaTokenApplication constructor. Encoding writes the
 * single element inside one structure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object AfaTokenSerializer: GeneratedSerializer<AfaTokenApplication> {
  /**
   * elementsCount must match the number of addElement calls. Index 0 is "data" in both deserialize
   * and serialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "afa_token", origin = this, elementsCount = 1).apply {
this.addElement("data", isOptional = false)
  }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(AfaTokenDataSerializer)

  override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): AfaTokenApplication {
    val compositeDecoder = decoder.beginStructure(descriptor)

    var data: AfaToken? = null
    // Bit mask of the elements that were present in the input
    var seen0 = 0

    loop@ while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // The previous value is passed in, so if "data" appears twice, the second read is given
          // the first result.
          data = compositeDecoder.decodeSerializableElement(descriptor, 0, AfaTokenDataSerializer, data)
          seen0 = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)
    // data is still null when the input had no "data" element, and seen0 is then 0.
    return AfaTokenApplication(seen0, data)
  }

  override fun serialize(encoder: Encoder, `value`: AfaTokenApplication) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, AfaTokenDataSerializer, value.data)
    }
  }
}
