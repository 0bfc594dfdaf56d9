/*
 * Encodes and decodes ServerInstructionSet as the structure "server_instruction_set" with one
 * required element, "data", which is handled by ServerInstructionSetDataSerializer. Decoding reads
 * element indexes until DECODE_DONE and records in a bit mask which elements arrived. It then
 * passes that mask and the value to the constructor. Encoding always writes the data element.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ServerInstructionSetSerializer : GeneratedSerializer<ServerInstructionSet> {
  /**
   * Declares one element; the false flag marks "data" as not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("server_instruction_set", this, 1).apply {
    addElement("data", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(ServerInstructionSetDataSerializer)
  }

  override fun deserialize(decoder: Decoder): ServerInstructionSet {
    val descriptor = this.descriptor
    var optBalloonModifier2: LicensedSettings? = null
    // Bit mask of the elements read so far
    var seen = 0
    val struct = decoder.beginStructure(descriptor)
    var it = true
    while (it) {
      val index = struct.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> it = false
        0 -> {
          // The previous value is passed in, so a repeated "data" key in the input is decoded
          // again and replaces the earlier value.
          optBalloonModifier2 = struct.decodeSerializableElement(descriptor, 0, ServerInstructionSetDataSerializer, optBalloonModifier2)
          // Sets bit 0 for element 0. If the key never appears, the mask stays 0 and the value
          // stays null.
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    struct.endStructure(descriptor)
    // The constructor receives the mask of elements actually read, not a count.
    return ServerInstructionSet(seen, optBalloonModifier2)
  }

  override fun serialize(
    encoder: Encoder,
    value: ServerInstructionSet
  ) {
    val descriptor = this.descriptor
    val struct = encoder.beginStructure(descriptor)
    struct.encodeSerializableElement(descriptor, 0, ServerInstructionSetDataSerializer, value.data)
    struct.endStructure(descriptor)
  }
}
