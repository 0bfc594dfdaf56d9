/*
 * Serializes kotlin.time.Instant as a single string: serialize writes Instant.toString(), and
 * deserialize passes the decoded string to Instant.parse, which throws on text it cannot parse.
 */
package unnamed

import kotlin.time.Instant
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor2("kotlin.time.Instant", PresetHolder.slot9)
    
    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
    
    override fun deserialize(decoder: Decoder): Instant {
        return Instant.parse(decoder.decodeString())
    }
}
