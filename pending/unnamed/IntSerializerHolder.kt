package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntSerializerHolder : KSerializer<Int> {
    /**
     * Described as the primitive kotlin.Int, so formats read and write it as a plain integer.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "kotlin.Int",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): Int = decoder.decodeInt()

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
