/*
 * Serializes UShort as an inline Short, reusing the built-in UShort descriptor so formats see it
 * the same way.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer

@OptIn(ExperimentalUnsignedTypes::class)
public object UShortSerializer : KSerializer<UShort> {
  public override val descriptor: SerialDescriptor = UShort.serializer().descriptor

  public override fun serialize(encoder: Encoder, `value`: UShort) {
    // toShort keeps the bits, so 65535 is written as -1 and 40000 as -25536.
    encoder.encodeInline(descriptor).encodeShort(value.toShort())
  }

  /**
   * toUShort restores the bits: -1 read back gives 65535, so every value round-trips.
   */
  public override fun deserialize(decoder: Decoder): UShort =
      decoder.decodeInline(descriptor).decodeShort().toUShort()
}
