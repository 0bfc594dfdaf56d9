/*
 * Encodes and decodes IdentifiableTags with kotlinx.serialization as a structure of two elements,
 * name at index 0 and tags at index 1. deserialize takes elements in whatever order the decoder
 * yields them and records each one it sees as a bit in a mask, which it passes to the
 * IdentifiableTags constructor. serialize writes both elements every time. The tags serializer
 * comes from IdentifiableTags.childSerializers in both directions.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.IdentifiableTags
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object IdentifiableTagsSerializer : GeneratedSerializer<IdentifiableTags> {
  /**
   * Both elements are registered as not optional, and their order here fixes the indexes 0 and 1
   * used when decoding and encoding.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.IdentifiableTags", this, 2).let {
    it.addElement("name", false)
    it.addElement("tags", false)
    it
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, IdentifiableTags.childSerializers[1].value)

  override fun deserialize(decoder: Decoder): IdentifiableTags {
    var name: String? = null
    var tags: List<*>? = null
    val descriptor = this.descriptor
    // Bit 1 marks that name was read and bit 2 that tags were read, so input with both gives 3 and
    // input with only tags gives 2.
    var flags = 0
    val input = decoder.beginStructure(descriptor)
    val childSerializers = IdentifiableTags.childSerializers
    loop@while (true) {
      // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        // name may decode to null, and the value read so far is passed in as the previous one.
        0 ->  { name = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name); flags = flags or 1 }
        1 ->  { tags = input.decodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<List<*>>, tags); flags = flags or 2 }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask goes to the constructor between name and tags, and either value may still be null
    // if its element was not read.
    return IdentifiableTags(name, flags, tags)
  }

  override fun serialize(encoder: Encoder, value: IdentifiableTags) {
    val descriptor = this.descriptor
    val childSerializers = IdentifiableTags.childSerializers
    val output = encoder.beginStructure(descriptor)
    // name is written even when it is null, and tags use the same child serializer as deserialize.
    output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
    output.encodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<Any?>, value.tags)
    output.endStructure(descriptor)
  }
}
