/*
 * Serializes ULong as an inline value carried in its 64-bit signed form, reusing the built-in
 * ULong descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ULongSerializer : KSerializer<ULong> {
  override val descriptor: SerialDescriptor = ULong.serializer().descriptor

  override fun serialize(encoder: Encoder, value: ULong) {
    // toLong keeps the bit pattern, so ULong.MAX_VALUE is written as -1, and toULong on decode
    // restores it unchanged.
    encoder.encodeInline(descriptor)
      .encodeLong(value.toLong())
  }

  override fun deserialize(decoder: Decoder): ULong {
    return decoder.decodeInline(descriptor).decodeLong().toULong()
  }
}
