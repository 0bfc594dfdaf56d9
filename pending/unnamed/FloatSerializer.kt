/*
 * Serializes a Float as a primitive float value: serialize hands it straight to the encoder's
 * encodeFloat, and deserialize reads it back with decodeFloat, so the format alone decides how it
 * is written.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
object FloatSerializer : KSerializer<Float> {
  /**
   * The serial name kotlin.Float with PrimitiveKind.FLOAT lets formats treat this as their
   * built-in float primitive.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)
  override fun deserialize(decoder: Decoder): Float {
    return decoder.decodeFloat()
  }

  override fun serialize(encoder: Encoder, value: Float) {
    encoder.encodeFloat(value)
  }
}
