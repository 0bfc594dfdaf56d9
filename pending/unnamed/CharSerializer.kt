@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
  public object CharSerializer : KSerializer<Char> {

    /**
     * The descriptor is named kotlin.Char; values pass directly through encodeChar and decodeChar.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor2("kotlin.Char", PresetHolder.slot3)
    override fun serialize(encoder: Encoder, `value`: Char) {
        encoder.encodeChar(`value`)
    }
    override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar()
    }
}
