/*
 * Serializes Kotlin Double values through kotlinx.serialization, handing each value straight to
 * the encoder's encodeDouble and reading it back with the decoder's decodeDouble.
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
object DoubleSerializer : KSerializer<Double> {
    /**
     * The DOUBLE primitive kind lets a format treat the value as a single primitive rather than a
     * structure with elements.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE)
    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)
    override fun deserialize(decoder: Decoder) = decoder.decodeDouble()
}
